// Stand-in for transition-x (in.arunkumarsampath.transitionx), which no registry serves: builds an
// AutoTransition (fade out, move, fade in).
package in.arunkumarsampath.transitionx.transition.set;

import androidx.transition.AutoTransition;

public class AutoTransitionBuilder {
    private final AutoTransition transition = new AutoTransition();

    public AutoTransition getTransition() {
        return transition;
    }

    public long getDuration() {
        return transition.getDuration();
    }

    public void setDuration(long duration) {
        transition.setDuration(duration);
    }
}
