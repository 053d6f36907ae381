// Stand-in for transition-x (in.arunkumarsampath.transitionx), which no registry serves: builds a
// TransitionSet that runs the transitions added to it together.
package in.arunkumarsampath.transitionx.transition.set;

import androidx.transition.TransitionSet;

public class DefaultTransitionSetBuilder {
    private final TransitionSet transition = new TransitionSet();

    public TransitionSet getTransition() {
        return transition;
    }

    public long getDuration() {
        return transition.getDuration();
    }

    public void setDuration(long duration) {
        transition.setDuration(duration);
    }
}
