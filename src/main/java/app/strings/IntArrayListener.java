package app.strings;

public interface IntArrayListener {
    /**
     * Callback receiving an int array; ListenerRegistry keeps instances of it.
     */
    void onIntsReady(int[] ints);
}
