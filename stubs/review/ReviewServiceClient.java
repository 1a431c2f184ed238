// Stand-in for Play in-app review's service client (play review): no review service is reached, so the
// context is not kept.
package review;

import android.content.Context;

public final class ReviewServiceClient {
    public ReviewServiceClient(Context context) {
    }
}
