package ads.component;

import java.util.List;

/**
 * Local side of the remote attribution interface: registers itself under its descriptor, so a
 * same-process lookup gets this object back without a proxy.
 */
public abstract class AttributionInfoStub extends android.os.Binder implements android.os.IInterface {
    public AttributionInfoStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract List getImages();

    public abstract String getText();

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}
