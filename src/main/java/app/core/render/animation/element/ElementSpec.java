package app.core.render.animation.element;

/** The element an animation runs on: its target is the object the holders animate (a View in practice). */
public class ElementSpec {
    /**
     * Kept as Object, but a PointAnimation holder on this target needs it to be a View.
     */
    private final Object target;

    public ElementSpec(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
