/*
 * Writes a java.sql.Clob to JSON as one string holding its whole text. A null Clob is written as
 * an empty string, not as JSON null.
 */
package framework.core.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.sql.Clob;

public class ClobSerializer extends JsonSerializer<Clob> {

	public void serialize(Clob value, JsonGenerator jgen,
			SerializerProvider provider) throws IOException,
			JsonProcessingException {
		String strContent = "";

		try {
			if (value != null) {
				// Clob positions start at 1, so this reads from the first character through
				// length().
				strContent = value.getSubString(1, (int) value.length());
			}
		} catch (Exception e) {
			// Read failures, including SQLException, are rethrown unchecked.
			throw new RuntimeException(e);
		}

		jgen.writeString(strContent);
	}
}
