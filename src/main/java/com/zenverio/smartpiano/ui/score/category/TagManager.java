package com.zenverio.smartpiano.ui.score.category;

import java.util.HashMap;
import java.util.Map;

/**
 * Util classes that manage the tag of search
 */
public class TagManager {

    /**
     * Keyed by tag, so selecting the same tag again replaces its id instead of adding another.
     */
    private Map<String, Integer> firstFilterTags;
    private Map<String, Map<String, Integer>> secondFilterGroups;
    private Map<String, Integer> secondFilterTags;

    private boolean firstTagsAdded = false;
    public boolean isSecondTagsAdded = false;

    public TagManager() {
        firstFilterTags = new HashMap<>();
        secondFilterGroups = new HashMap<>();
        secondFilterTags = new HashMap<>();
    }

    /**
     * add a first level filter tag
     */
    public void addFirstFilterTag(String tag, int id) {
        firstFilterTags.put(tag, id);
        firstTagsAdded = true;
    }

    /**
     * add a second level filter tag
     * @param tag second level filter key
     * @param id id of that tag
     */
    public void addSecondFilterTags(String tag, int id) {
        secondFilterTags.put(tag, id);
        // The group holds the same map object as secondFilterTags, so clearSecondTags also empties
        // what getTags reads.
        secondFilterGroups.put("secondFilter", secondFilterTags);
        isSecondTagsAdded = true;
    }

    /**
     * clear second level tags while refresh second level filters.
     */
    public void clearSecondTags() {
        // Leaves isSecondTagsAdded true; getTags then returns only first-level ids.
        secondFilterTags.clear();
    }

    /**
     * get first tabs filter map
     * @return map
     */
    public Map<String, Integer> getFirstFilterTags() {
        return firstFilterTags;
    }

    /**
     * get the whole tags in a string, like the following type,
     * "591,592,607,604,605,606".
     * first filter tag type'id
     * second filter tag type'id
     * @return String with tags joined by ","
     */
    public String getTags() {
        // Returns an empty string when nothing was ever selected.
        if (!firstTagsAdded && !isSecondTagsAdded) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Each id gets a trailing comma, trimmed below. Example: first {a:591} and second {b:607,
        // c:604} give "591,607,604", though HashMap order may differ.
        for (Integer id : firstFilterTags.values()) {
            sb.append(id + ",");
        }

        Map<String, Integer> second = secondFilterGroups.get("secondFilter");
        if (second == null || second.isEmpty()) {
            // do nothing
        } else {
            for (Integer id : second.values()) {
                sb.append(id + ",");
            }
        }
        // remove the last "," in the final str; nothing to remove when no tag was appended.
        int lastComma = sb.lastIndexOf(",");
        // With no first tags and a cleared second map nothing was appended, so no comma exists and
        // "" is returned.
        return lastComma < 0 ? "" : sb.substring(0, lastComma);
    }

}
