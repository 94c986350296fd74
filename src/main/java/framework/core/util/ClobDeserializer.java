/*
 * Converts a JSON value into a java.sql.Clob with Hibernate.createClob, giving null when the
 * parser yields no text.
 */
package framework.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.sql.Clob;

import org.hibernate.Hibernate;

public class ClobDeserializer extends JsonDeserializer<Clob> {
	@Override
	public Clob deserialize(JsonParser jp, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		String strContent = jp.getValueAsString();
		// A JSON null and the literal text "null" both give a null Clob, not a Clob holding that
		// word.
		if (strContent != null && !strContent.equals("null")) {
			return Hibernate.createClob(strContent);
		}
		return null;
	}
}
