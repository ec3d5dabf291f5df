/*
 * Groups a list of Event entries under a name and has no behaviour of its own.
 */
package app.card.model;

import java.util.List;

public class SectionGroup {
    public String name;
    public List<Event> entries;


}
