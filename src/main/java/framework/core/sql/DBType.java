/*
 * Fixed set of database kinds, listing SQL Server versions separately.
 */
package framework.core.sql;

public enum DBType
{
  SqlServer,

  SqlServer2000,

  SqlServer2005,

  Oracle, 
  MySql;

}
