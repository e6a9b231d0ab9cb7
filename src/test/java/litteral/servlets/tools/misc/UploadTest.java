/*
 * Posts hand-built multipart/form-data bodies to a handler that parses them with CParseRFC1867 and
 * echoes one line per part. That echo is compared with lines computed from the data that was sent.
 * Files are compared by length and CRC32, and are read either in 1000-byte blocks or, when the URL
 * has any query string, byte by byte through read(). File sizes of 0, 4095, 4096 and 5000 bytes
 * are used, and one body is cut short on a raw socket.
 */
package litteral.servlets.tools.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import org.junit.Test;

import litteral.servlets.tools.TestContainer;

public class UploadTest {

    private static final String BOUNDARY = "----b0undary";

    /** Lists each field as name=value and each file as name:filename:size:crc, read by read() under ?single. */
    private static final TestContainer.Handler LIST = (servlet, req, res) -> {
        // Any query string at all, such as "?single", selects byte-by-byte reading.
        boolean single = req.getQueryString() != null;
        CParseRFC1867 parser = new CParseRFC1867(req);
        StringBuilder list = new StringBuilder();
        while (parser.hasMoreContent()) {
            parser.getContent();
            if (parser.getContentType() != CParseRFC1867.FILE) {
                list.append(parser.getParameterName() + "=" + parser.getParameterValue() + "\n");
                continue;
            }
            CBlobInputStream in = parser.getBlobInputStream();
            in.preFetch();
            CRC32 crc = new CRC32();
            int size = 0;
            byte[] buffer = new byte[1000];
            // Only one of the two loops runs for each file: single selects this one, and !single
            // the block loop below.
            for (int b; single && (b = in.read()) != -1; size++)
                crc.update(b);
            for (int n; !single && (n = in.read(buffer, 0, buffer.length)) != -1; size += n)
                crc.update(buffer, 0, n);
            list.append(parser.getParameterName() + ":" + parser.getFileName() + ":" + size + ":" + crc.getValue() + "\n");
        }
        res.getWriter().print(list);
    };

    private static byte[] data(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++)
            data[i] = (byte) (i * 31 + 7);
        return data;
    }

    private static void part(ByteArrayOutputStream body, String name, String fileName, byte[] data) {
        // A file part gets a filename and a Content-Type line, while a field part gets only its
        // name.
        String head = "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
            + (fileName == null ? "" : "; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream")
            + "\r\n\r\n";
        body.writeBytes(head.getBytes(StandardCharsets.ISO_8859_1));
        body.writeBytes(data);
        // The CRLF belongs to the delimiter before the next boundary and is not part of the data,
        // so the expected sizes exclude it.
        body.writeBytes("\r\n".getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String file(String name, String fileName, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return name + ":" + fileName + ":" + data.length + ":" + crc.getValue() + "\n";
    }

    private static String upload(String path, ByteArrayOutputStream body) throws Exception {
        // The closing boundary, ending in "--", is appended only here, so bodies built with part()
        // alone have no final boundary.
        body.writeBytes(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.ISO_8859_1));
        try (TestContainer container = new TestContainer(LIST)) {
            return container.request(path, null, "multipart/form-data; boundary=" + BOUNDARY, body.toByteArray()).text();
        }
    }

    @Test
    public void uploadGivesFieldsAndExactFiles() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        part(body, "note", null, "hello".getBytes(StandardCharsets.ISO_8859_1));
        part(body, "text", null, "line one\r\nline two".getBytes(StandardCharsets.ISO_8859_1));
        // The Windows path is expected back as just "a.bin".
        part(body, "file", "C:\\dir\\a.bin", data(5000));
        assertEquals("note=hello\ntext=line one\r\nline two\n" + file("file", "a.bin", data(5000)), upload("/", body));
    }

    @Test
    public void filesOfSegmentBoundarySizesArriveExactInOrder() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The empty file checks that a part with no data between its header and the delimiter is
        // still listed, with size 0.
        part(body, "empty", "/tmp/e.bin", data(0));
        part(body, "short", "/tmp/s.bin", data(4095));
        part(body, "full", "/tmp/f.bin", data(4096));
        part(body, "last", null, "end".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(file("empty", "e.bin", data(0)) + file("short", "s.bin", data(4095))
            + file("full", "f.bin", data(4096)) + "last=end\n", upload("/?single", body));
    }

    @Test
    public void aBodyCutShortInAFileEndsTheFile() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        part(body, "file", "a.bin", data(5000));
        // The raw socket lets the request declare a length it never delivers, which
        // HttpURLConnection would not allow.
        try (TestContainer container = new TestContainer(LIST);
             Socket socket = new Socket("127.0.0.1", container.port())) {
            // the client closes its side 1000 bytes short of the Content-Length it gave
            socket.getOutputStream().write(("POST / HTTP/1.1\r\nHost: 127.0.0.1\r\nConnection: close\r\n"
                + "Content-Type: multipart/form-data; boundary=" + BOUNDARY + "\r\nContent-Length: "
                + (body.size() + 1000) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            // This body has no closing boundary, because upload() was not used, so the input ends
            // partway through the file's stream.
            body.writeTo(socket.getOutputStream());
            socket.shutdownOutput();
            // The 10-second timeout makes a hung server fail the test instead of blocking it.
            socket.setSoTimeout(10000);
            String reply = new String(socket.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
            // Only the status and the file's line are checked; the size that was read is left
            // unasserted.
            assertTrue(reply, reply.startsWith("HTTP/1.1 200") && reply.contains("file:a.bin:"));
        }
    }
}
