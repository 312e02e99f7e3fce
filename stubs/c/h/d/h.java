// Stand-in for the support library's notification person.
package c.h.d;

public class h {
    public CharSequence name;
    public String uri;
}
