// Replacement for Kaleido.
package folk.sisby.kaleido.lib.quiltconfig.api.values;

public final class TrackedValue<T> {
	private T value;

	public TrackedValue(T value) { this.value = value; }
	public T getRealValue() { return value; }
	public void setValue(T value) { this.value = value; }
}
