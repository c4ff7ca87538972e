/*
 * Draws its children only while the animation frame lies within first to last+1. During that
 * window it overrides the shared tween value with progress through tfirst to tfirst+tlength, and
 * restores it afterwards. The children form a circular sibling ring that is walked once, starting
 * from child.
 */
package uk.seltedor.baseball;

class GelDuring extends Gel {
    static GelDuring pool;

    float first = 0.0f;
    float last = 0.0f;
    float tfirst = 0.0f;
    float tlength = 0.0f;

    public final GelDuring initGelDuring() {
        super.initGel();
        return (GelDuring)this;
    }

    public @Override final int draw() {
        // Example: with first 10 and last 20, frames 10 through just under 21 are drawn.
        if (GelAnimInstance.animFrame < first || GelAnimInstance.animFrame >= last + 1.0f)
            return 0;

        float tw = Tweener.tween;

        if (last > first)
            Tweener.tween = MathUtil.clamp((GelAnimInstance.animFrame - tfirst) / tlength, 0.0f, 1.0f);

        GMatrix t = Gel.transtack;

        InstantiatableNode n = child;
        do {
            if (n == null)
                break;

            // The transform stack is reset before each child, so one child's changes do not reach
            // its siblings.
            Gel.transtack = t;
            n.draw();
            n = n.rsib;

        } while (n != child);

        // Restoring the outer tween keeps this window's progress from leaking into later siblings.
        Tweener.tween = tw;

        return 0;
    }

    public @Override final int imprintInstance() {
        super.imprintInstance();
        GelDuring g = StdLang.as(GelDuring.class, instance);
        g.first = first;
        g.last = last;
        g.tfirst = tfirst;
        g.tlength = tlength;
        return 0;
    }

    public @Override final Instantiatable createInstance() {
        return new GelDuring().initGelDuring();
    }

    public @Override final Instantiatable instancePool() { return pool; }

    public static GelDuring allocate() {
        GelDuring inst;
        if (pool.isAlone())
            inst = (GelDuring)pool.createInstance();
        else {
            pool.next.flags = 0;
            inst = (GelDuring)pool.next.remove();
        }
        return (GelDuring)inst;
    }

    public static GelDuring createPool() {
        GelDuring result = new GelDuring().initGelDuring();
        return result;
    }
}
