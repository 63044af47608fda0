// Stand-in for butterknife.Optional joining the two ButterKnife generations the app's screens were written
// against: 8.8.1 (served) allows it on methods only, 6.1.0 also on fields, where the
// X$$ViewInjector looks such a view up with Finder.findOptionalView. This source annotation shadows the
// 8.8.1 jar's one and allows both.
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.CLASS;

/** The bound view or listener target may be absent from the layout. */
@Retention(CLASS) @Target({FIELD, METHOD})
public @interface Optional {
}
