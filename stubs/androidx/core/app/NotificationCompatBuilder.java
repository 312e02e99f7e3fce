// Stand-in for the support library's notification people helpers.
package androidx.core.app;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class NotificationCompatBuilder {

    /** Both lists joined, each entry once, in order. */
    public static List<String> combineLists(List<String> first, List<String> second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        LinkedHashSet<String> all = new LinkedHashSet<>(first);
        all.addAll(second);
        return new ArrayList<>(all);
    }

    /** Each person as the plain string older notifications take: its uri, else "name:" and its name. */
    public static List<String> getPeople(List<Person> persons) {
        if (persons == null) {
            return null;
        }
        List<String> people = new ArrayList<>();
        // A person with neither a uri nor a name is skipped here, whereas the library adds an
        // empty string for that person.
        for (Person person : persons) {
            if (person.uri != null) {
                people.add(person.uri);
            } else if (person.name != null) {
                people.add("name:" + person.name);
            }
        }
        return people;
    }
}
