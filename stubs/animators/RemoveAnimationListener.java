/*
 * Unlike recyclerview's listener, this one reports neither the removal's start nor its finish:
 * there is no dispatchRemoveStarting, dispatchRemoveFinished or dispatchFinishedWhenDone.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for recyclerview's DefaultItemAnimator remove-animation listener. */
public class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator animation;
    public final View view;

    public RemoveAnimationListener(DefaultItemAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.holder = holder;
        this.animation = animation;
        this.view = view;
    }

    /** The removed view gets its alpha back and leaves the running removals. */
    @Override
    public void onAnimationEnd(Animator animation) {
        this.animation.setListener(null);
        this.view.setAlpha(1f);
        this.animator.q.remove(this.holder);
    }
}
