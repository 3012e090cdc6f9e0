// Replacement for Kaleido.
package folk.sisby.kaleido.lib.quiltconfig.api.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FloatRange {
	double min();
	double max();
}
