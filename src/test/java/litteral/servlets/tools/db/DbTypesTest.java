/*
 * Unit-checks DbTypes' static helpers. These cover the classification of java.sql.Types codes into
 * integer, decimal, numeric, quoted, date and blob groups. They also cover two string encodings,
 * SQL quote doubling and backslash escaping, together with their inverses. The last test walks
 * every public constant of java.sql.Types by reflection, so each code must satisfy numeric being
 * exactly integer or decimal.
 */
package litteral.servlets.tools.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.sql.Types;

import org.junit.Test;

public class DbTypesTest {

    @Test
    public void classifiesTypeCodesAndQuotesStrings() {
        assertTrue(DbTypes.integer(Types.SMALLINT) && DbTypes.numeric(Types.SMALLINT) && !DbTypes.decimal(Types.SMALLINT));
        assertTrue(DbTypes.decimal(Types.NUMERIC) && !DbTypes.integer(Types.NUMERIC));
        // NVARCHAR is not counted as quoted, and BLOB is not counted as blob, although VARCHAR and
        // LONGVARBINARY are.
        assertTrue(DbTypes.quoted(Types.VARCHAR) && !DbTypes.quoted(Types.NVARCHAR));
        assertTrue(DbTypes.date(Types.TIMESTAMP) && !DbTypes.date(Types.VARCHAR));
        assertTrue(DbTypes.blob(Types.LONGVARBINARY) && !DbTypes.blob(Types.BLOB));
        assertEquals("'It''s'", DbTypes.getQuotedString("It's"));
        // The input a\b' becomes 'a\\b\'': the backslash is doubled, the quote is prefixed with a
        // backslash, and the whole is wrapped in quotes.
        assertEquals("'a\\\\b\\''", DbTypes.getEscapedString("a\\b'"));
    }

    @Test
    public void quotingAndEscapingRoundTrip() {
        String text = "O'Neil '' \\ x\\'";
        assertEquals(text, DbTypes.getUnQuotedString(DbTypes.getQuotedString(text)));
        assertEquals(text, DbTypes.getUnEscapedString(DbTypes.getEscapedString(text)));
        // The escape character can be swapped, here for '#', and must be the same one when
        // unescaping.
        assertEquals(text, DbTypes.getUnEscapedString(DbTypes.getEscapedString(text, '#'), '#'));
        // input not wrapped in quotes comes back unchanged
        assertEquals("abc'", DbTypes.getUnQuotedString("abc'"));
        assertEquals("'", DbTypes.getUnEscapedString("'"));
        assertNull(DbTypes.getUnQuotedString(null));
    }

    @Test
    public void numericIsExactlyIntegerOrDecimal() throws Exception {
        // Using reflection covers every constant Types defines, so a code missing from one
        // classifier fails by name.
        for (Field field : Types.class.getFields()) {
            int type = field.getInt(null);
            assertEquals(field.getName(), DbTypes.integer(type) || DbTypes.decimal(type), DbTypes.numeric(type));
        }
    }
}
