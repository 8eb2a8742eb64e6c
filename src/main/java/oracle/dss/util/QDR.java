package oracle.dss.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Qualified data reference: dimension to member pairs, with an optional target member. Two QDRs
 * are equal when they hold the same pairs and target.
 */
public class QDR
{
  // package access: DataComponentInfo joins a row and a column QDR
  final Map<String, String> m_dimMembers = new LinkedHashMap<>();
  private QDRMember m_target;

  public QDR()
  {
  }

  public void addDimMemberPair(String dim, String member)
  {
    // A repeated dimension replaces its member and keeps its first position.
    m_dimMembers.put(dim, member);
  }

  public Enumeration getDimensions()
  {
    return Collections.enumeration(m_dimMembers.keySet());
  }

  public void setTarget(QDRMember target)
  {
    m_target = target;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof QDR))
      return false;
    QDR other = (QDR) o;
    // Map equality ignores order, so pairs added in any order compare equal. Two null targets are
    // equal.
    return m_dimMembers.equals(other.m_dimMembers) && Objects.equals(m_target, other.m_target);
  }

  @Override
  public int hashCode()
  {
    // Hashes the same fields that equals compares, so equal QDRs hash alike.
    return Objects.hash(m_dimMembers, m_target);
  }
}
