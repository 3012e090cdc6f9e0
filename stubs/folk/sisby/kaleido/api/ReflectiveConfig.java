// Replacement for Kaleido: each public TrackedValue field is a TOML key, read and written by night-config.
package folk.sisby.kaleido.api;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import folk.sisby.kaleido.lib.quiltconfig.api.annotations.Comment;
import folk.sisby.kaleido.lib.quiltconfig.api.annotations.FloatRange;
import folk.sisby.kaleido.lib.quiltconfig.api.values.TrackedValue;

public abstract class ReflectiveConfig {
	private final Map<String, TrackedValue<?>> values = new LinkedHashMap<>();
	private CommentedFileConfig file;

	protected <T> TrackedValue<T> value(T defaultValue) { return new TrackedValue<>(defaultValue); }

	public static <C extends ReflectiveConfig> C createToml(Path dir, String family, String id, Class<C> type) {
		try {
			ReflectiveConfig config = type.getDeclaredConstructor().newInstance();
			Path path = Files.createDirectories(dir.resolve(family)).resolve(id + ".toml");
			config.file = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().build();
			config.file.load();
			for (Field field : type.getFields()) {
				TrackedValue<Object> value = (TrackedValue<Object>) field.get(config);
				Object loaded = config.file.get(field.getName());
				FloatRange range = field.getAnnotation(FloatRange.class);
				if (loaded instanceof Number number) loaded = number.floatValue();
				if (loaded != null && (range == null || (float) loaded >= range.min() && (float) loaded <= range.max())) value.setValue(loaded);
				config.values.put(field.getName(), value);
				config.file.setComment(field.getName(), " " + field.getAnnotation(Comment.class).value());
			}
			config.save();
			return type.cast(config);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void save() {
		values.forEach((name, value) -> file.set(name, value.getRealValue()));
		file.save();
	}
}
