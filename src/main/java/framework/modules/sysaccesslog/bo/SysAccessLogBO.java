/*
 * Records, toggles and deletes system access log entries. Adding an entry inserts the row with
 * placeholder CLOBs, reloads it under a row lock, then streams the real parameter and output text
 * into the Oracle CLOBs. Deletes run raw SQL against tSysAccessLog.
 */
package framework.modules.sysaccesslog.bo;

import framework.modules.sysaccesslog.dao.SysAccessLogDAO;
import framework.modules.sysaccesslog.domain.SysAccessLog;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.context.applicationworker.SysAccessManager;
import framework.sys.tools._Date;

import java.io.Writer;
import java.sql.Clob;

import oracle.sql.CLOB;

import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.lob.SerializableClob;

public class SysAccessLogBO extends BOBase<SysAccessLogDAO, SysAccessLog> {

	public void addSysAccessLog_trans( String classId, String methodId, String inParameter, String output, long executeTime )
    {
		SysAccessLog accessLog = new SysAccessLog();

		accessLog.setClassId( classId );
		accessLog.setMethodId( methodId );
		accessLog.setInParameter( Hibernate.createClob( " " ) );
		accessLog.setOutput( Hibernate.createClob( " " ) );
		accessLog.setExecuteTime( executeTime );
		accessLog.setInsertTime( _Date.getSystemDate() );

		entityDAO.save( accessLog );
		entityDAO.flush();
		// Flush runs the insert so refresh can reload the row with LockMode.UPGRADE, giving
		// database-bound CLOBs held under a row lock for the writes below.
		entityDAO.refresh( accessLog, LockMode.UPGRADE );

		try
		{
			SerializableClob cb = ( SerializableClob ) accessLog.getInParameter();
			Clob wrapClob = cb.getWrappedClob();
			// Only an Oracle CLOB is written; with any other wrapped type the one-space
			// placeholder stays in the row.
			if ( wrapClob instanceof CLOB )
			{
				CLOB clob = ( CLOB ) wrapClob;
				Writer writer = clob.getCharacterOutputStream();
				writer.write( inParameter );
				writer.close();
			}

			cb = ( SerializableClob ) accessLog.getOutput();
			wrapClob = cb.getWrappedClob();
			if ( wrapClob instanceof CLOB )
			{
				CLOB clob = ( CLOB ) wrapClob;
				Writer writer = clob.getCharacterOutputStream();
				writer.write( output );
				writer.close();
			}
		}
		catch ( Exception e )
		{
			// Any failure, including a failed cast, is rethrown unchecked.
			throw new RuntimeException( e );
		}
	}

	@MethodID( "setSimulatedData" )
	public void setSimulatedData( boolean bSimulatedData )
	{
		// Passes the flag straight to SysAccessManager; this class keeps no copy.
		SysAccessManager.setSimulatedData( bSimulatedData );
	}
	
	@MethodID( "setAccessLog" )
	public void setAccessLog( boolean bAccessLog )
	{
		SysAccessManager.setAccessLog( bAccessLog );
	}

	@MethodID( "deleteSysAccessLog" )
	public void deleteSysAccessLog_trans( String[] aryPks )
	{
		// Null or empty input returns before any SQL, which also avoids building an empty IN().
		if( aryPks == null || aryPks.length == 0 )
		{
			return;
		}

		StringBuffer sbSql = new StringBuffer( "DELETE FROM tSysAccessLog WHERE pk" );

		// Example: three pks build "DELETE FROM tSysAccessLog WHERE pk IN(?,?,?)", while one pk
		// builds "DELETE FROM tSysAccessLog WHERE pk=?".
		if( aryPks.length != 1 )
		{
			// 只有在数量不为1时才用in来处理，否则用=。
			sbSql.append( " IN(" );
			for( int i = 0; i < aryPks.length; i++ )
			{
				if( i != 0 )
				{
					sbSql.append( "," );
				}
				sbSql.append( "?" );
			}
			sbSql.append( ")" );
		}
		else
		{
			sbSql.append( "=?" );
		}
		entityDAO.executeSql( sbSql.toString(), aryPks );
	}

	@MethodID( "deleteAllSysAccessLog" )
	public void deleteAllSysAccessLog_trans()
	{
		// Removes every row, with no condition.
		entityDAO.executeSql( "DELETE FROM tSysAccessLog" );
	}
}
