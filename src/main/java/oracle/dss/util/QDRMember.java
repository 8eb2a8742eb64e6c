/*
 * Wraps one string so that QDRMember equality and hashing follow that string.
 */
package oracle.dss.util;

import java.util.Objects;

/**
 * One member of a qualified data reference.
 */
public class QDRMember
{
  private final String m_value;

  public QDRMember(String value)
  {
    m_value = value;
  }

  @Override
  public boolean equals(Object o)
  {
    // Objects.equals makes two null values equal, which agrees with hashCode giving zero for null.
    return o instanceof QDRMember && Objects.equals(m_value, ((QDRMember) o).m_value);
  }

  @Override
  public int hashCode()
  {
    return Objects.hashCode(m_value);
  }
}
