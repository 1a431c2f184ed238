/*
 * Declares a binder interface for a media browsing service. Most of its calls take an id, an extra
 * string, request parameters, a target, a typed callback and a CallbackAdapter, and they report
 * back through that callback instead of returning a value.
 */
package ads.component;

import android.os.Bundle;
import android.os.IInterface;

import client.RequestParams;
import client.SessionInfo;
import client.SizeSpec;
import wrapper.ObjectBox;
import wrapper.ObjectRef;

public interface BrowserServiceBinder extends IInterface {
    CallbackInfo getAppCallbacks();

    CallbackInfo getCallbacks();

    void getChildren(String id, String extra, RequestParams params, ObjectRef target, ChildrenCallback callback, CallbackAdapter adapter);

    SessionInfo getSession();

    boolean isClientAllowed(ObjectRef target);

    boolean isValidCaller(ObjectRef target);

    void loadChildren(String id, String extra, RequestParams params, ObjectRef target, LoadChildrenCallback callback, CallbackAdapter adapter, LoadOptions options);

    void loadItem(String id, String extra, RequestParams params, ObjectRef target, LoadCallback callback, CallbackAdapter adapter, SizeSpec size);

    void loadSearch(String id, String extra, RequestParams params, ObjectRef target, LoadCallback callback, CallbackAdapter adapter, SizeSpec size);

    void subscribe(String id, String extra, RequestParams params, ObjectRef target, SubscribeCallback callback, CallbackAdapter adapter);

    void unsubscribe(String id, String extra, RequestParams params, ObjectRef target, MediaItemCallback callback, CallbackAdapter adapter);

    /**
     * Unlike the request calls, connect takes the target first, then two bundles, a size and a
     * ConnectCallback, with no RequestParams or adapter.
     */
    void connect(ObjectRef target, String id, Bundle first, Bundle second, SizeSpec size, ConnectCallback callback);

    void getMediaItem(String id, String extra, RequestParams params, ObjectRef target, MediaItemCallback callback, CallbackAdapter adapter);

    /**
     * isRegistered and search take an ObjectBox target, where the other target-taking calls take
     * an ObjectRef.
     */
    boolean isRegistered(ObjectBox target);

    void removeClient(String id);

    void search(String id, String extra, RequestParams params, ObjectBox target, SearchCallback callback, CallbackAdapter adapter);
}
