// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview), which no registry serves. The annotation
// names the view classes to get badge subclasses; the app uses none of those subclasses, so no
// processor runs for it.
package cn.bingoogolapple.badgeview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BGABadge {
    Class[] value();
}
