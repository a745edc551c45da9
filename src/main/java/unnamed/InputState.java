package unnamed;

/**
 * Keys as bit masks: digit n is 1 << n, the arrows up, down, left and right are 1 << 10 to
 * 1 << 13, and '#' is 1 << 18.
 */
public final class InputState {
    public static InputState instance = new InputState();

    private int held;
    private int pressed;

    public final void press(int mask) {
        held |= mask;
        pressed |= mask;
    }

    public final void release(int mask) {
        held &= ~mask;
    }

    public final boolean isHeld(int mask) {
        return (held & mask) != 0;
    }

    /**
     * True once for each press of the key.
     */
    public final boolean wasPressed(int mask) {
        boolean result = (pressed & mask) != 0;
        pressed &= ~mask;
        return result;
    }
}
