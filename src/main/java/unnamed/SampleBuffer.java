/*
 * Base for a fixed-length float buffer that subclasses fill through feed. It tracks a write index,
 * which reset returns to 0, and phase values that setPhases sets together.
 */
package unnamed;

public abstract class SampleBuffer<T> {

    public final float[] buffer;
    protected int index = 0;
    protected float phase = 1.0f;
    protected float phaseStep = 1.0f;

    public SampleBuffer(int size) {
        index = 0;
        buffer = new float[size];
    }

    public abstract void feed(T value);

    /**
     * Does nothing in this class; a subclass can override it.
     */
    public void limitFrom(int index) {
    }

    public void limitTo(int index) {
    }

    public void reset() {
        index = 0;
    }

    public void setPhases(float phase, float phaseStep) {
        this.phase = phase;
        this.phaseStep = phaseStep;
    }

    public int size() {
        return buffer.length;
    }
}
