// Stand-in for the support library's notification person.
package androidx.core.app;

public class Person {
    /**
     * These fields are public here, while the library's Person keeps them private behind a
     * builder.
     */
    public CharSequence name;
    public String uri;
}
