/*
 * Declares a documentation annotation for a method parameter or an instance method, carrying text
 * for the argument and the return value plus flags for mutability and null acceptance. With CLASS
 * retention it is written into class files but cannot be read by reflection at runtime.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.NonNls;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD})
public @interface ParameterDescriptor {
    @NonNls
    static final String paramDesc = "The method argument (if parameter was annotated) or this container (if instance method was annotated)";
    @NonNls
    static final String selfDesc = "this";
    @NonNls
    static final String containerDesc = "This container (if the parameter was annotated) or the return value (if instance method was annotated)";
    @NonNls
    static final String returnDesc = "The return value of this method";
    @NonNls
    static final String thisDesc = "this";

    // Annotation defaults must be compile-time constants, which is why the descriptions are held
    // in the static final fields above and referenced here.
    String argumentDescription() default paramDesc;

    boolean mutable() default false;

    String returnDescription() default containerDesc;

    boolean allowNull() default false;
}
