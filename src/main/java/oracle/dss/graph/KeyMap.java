/*
 * Stores string key/value pairs whose equality and hash code come from the whole mapping, so
 * instances with the same entries compare equal.
 */
package oracle.dss.graph;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

/**
 * KeyMap wraps a HashMap and implements equals/hashCode.
 */
public
class KeyMap implements Serializable
{
    private static final long serialVersionUID = 1L;
    private HashMap<String,String> m_keyMap;

    public KeyMap()
    {
	super();
	m_keyMap = new HashMap<String,String>();
    }

    public boolean equals(Object obj)
    {
	if (!(obj instanceof KeyMap)) return false;

	KeyMap o = (KeyMap) obj;
	return m_keyMap.equals(o.m_keyMap);
    }

    public int hashCode()
    {
	return m_keyMap.hashCode();
    }

    public void put(String key, String value) 
    {
	m_keyMap.put(key, value);
    }

    public String get(String key)
    {
	return m_keyMap.get(key);
    }

    /**
     * Returns the HashMap's backed key view, so removing keys through it alters this instance and
     * its hash code.
     */
    public Set keySet()
    {
	return m_keyMap.keySet();
    }

    public int size() 
    {
	return m_keyMap.size();
    }
}
