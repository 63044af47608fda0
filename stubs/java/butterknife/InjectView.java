// Stand-in for ButterKnife 6.1.0's @InjectView (6.1.0 is not in the build; see ButterKnife.java here).
// Marks a field filled by its class's X$$ViewInjector with the view of the given id.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

@Retention(CLASS) @Target(FIELD)
public @interface InjectView {
  /** View ID to which the field will be bound. */
  int value();
}
