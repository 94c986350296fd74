/*
 * Records a backend exception as an ExceptionInfo row, with the input parameters and the exception
 * text in two CLOB columns. The row is first saved with one-space placeholder CLOBs, flushed, and
 * then re-read under an UPGRADE lock, so the entity holds the database's own CLOB locators, which
 * are then written in place. Text is written only where a locator wraps an Oracle CLOB; otherwise
 * that column keeps its placeholder.
 */
package framework.modules.exceptioninfo.bo;

import framework.modules.exceptioninfo.dao.ExceptionInfoDAO;
import framework.modules.exceptioninfo.domain.ExceptionInfo;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;
import framework.sys.tools._Date;

import java.io.Writer;
import java.sql.Clob;

import oracle.sql.CLOB;

import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.lob.SerializableClob;

@LogOperate(menu = "异常日志管理")
public class ExceptionInfoBO extends
		BOBase<ExceptionInfoDAO, ExceptionInfo> {
	//添加一条新后台异常日志，并同时将inParameter和expDescription存入Clob字段中
	public String addExceptionLog_trans(String classId,String methodId,String inParameter,String expDescription){
	
		ExceptionInfo exp = new ExceptionInfo();
		// The id comes from a date-time serial number and is also the method's return value.
		exp.setExceptionInfoId(_Date.getSystemDateTimeSerialNo());
		exp.setClassId(classId);
		exp.setMethodId(methodId);
		
		// Placeholders give the insert a CLOB value for each column; the real text is written only
		// after the refresh below.
		exp.setInParameter(Hibernate.createClob(" "));
		exp.setExpDescription(Hibernate.createClob(" "));
		entityDAO.save(exp);
		entityDAO.flush();
		// Without this refresh the fields would still hold the in-memory placeholders; UPGRADE
		// locks the row so its CLOBs can be written through their locators.
		entityDAO.refresh(exp, LockMode.UPGRADE);
		try{
			SerializableClob cb= (SerializableClob)exp.getInParameter();
			Clob wrapClob = cb.getWrappedClob();
			if(wrapClob instanceof CLOB){
				CLOB clob = (CLOB)wrapClob;
				Writer writer = clob.getCharacterOutputStream();
				writer.write(inParameter);
				writer.close();
			}
			cb= (SerializableClob)exp.getExpDescription();
			wrapClob = cb.getWrappedClob();
			if(wrapClob instanceof CLOB){
				CLOB clob = (CLOB)wrapClob;
				Writer writer = clob.getCharacterOutputStream();
				writer.write(expDescription);
				writer.close();
			}
		}catch(Exception e){
			// Any write failure, including a ClassCastException when a field is not a
			// SerializableClob, is rethrown unchecked.
			throw new RuntimeException(e);
		}
		return exp.getExceptionInfoId();
	}
	
}
