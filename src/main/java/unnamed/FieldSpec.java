/*
 * Annotation with a required fieldType and an encoding that defaults to DEFAULT.
 */
package unnamed;

public @interface FieldSpec {
    DefaultEncodingFlag encoding() default DefaultEncodingFlag.DEFAULT;

    int fieldType();
}
