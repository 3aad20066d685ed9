package app.livevideo;

import m.a.v.a;

/**
 * Does nothing; one shared instance serves wherever an action is required.
 */
public final class NoOpAction implements a{
    public static final NoOpAction INSTANCE=new NoOpAction();
    @Override
    public final void run() {

    }
}
