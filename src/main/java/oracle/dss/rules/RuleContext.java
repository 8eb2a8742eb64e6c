package oracle.dss.rules;

import java.util.HashMap;

/**
 * Key/value context in which rules are resolved.
 */
public class RuleContext
{
    private final HashMap<String, Object> m_values = new HashMap<String, Object>();

    public RuleContext()
    {
    }

    public Object put(String key, Object value)
    {
        // Returns the value replaced, or null. A stored null reads back like an absent key.
        return m_values.put(key, value);
    }

    /**
     * @return the value put under the key, or null
     */
    public Object get(String key)
    {
        return m_values.get(key);
    }
}
