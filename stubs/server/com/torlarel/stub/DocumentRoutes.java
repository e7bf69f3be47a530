/*
 * Part of the wallet backend stand-in (see WalletStubServer): the agreement documents the app
 * opens in its PDF viewer (documents/kvkk.pdf, documents/user_agreement.pdf), each a one-page PDF
 * written here when asked for, with the document's title on it.
 */
package com.torlarel.stub;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DocumentRoutes {

  static final Map<String, String> TITLES = Map.of(
      "kvkk", "KVKK Aydınlatma Metni",
      "user_agreement", "Kullanıcı Sözleşmesi");

  /** Letters Helvetica's WinAnsi encoding lacks, put on codes 128.. by the font's Differences. */
  private static final String EXTRA_LETTERS = "ışğİŞĞ";

  private DocumentRoutes() {}

  static void register(WalletStubServer server) {
    server.route("GET", "documents/(kvkk|user_agreement)\\.pdf",
        call -> WalletStubServer.file("application/pdf", pdf(TITLES.get(call.pathParams.get(0)))));
  }

  /** A one-page A4 PDF showing [title]. */
  static byte[] pdf(String title) {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    write(text, "BT /F1 20 Tf 72 760 Td (");
    for (char ch : title.toCharArray()) {
      int extra = EXTRA_LETTERS.indexOf(ch);
      if (extra >= 0) text.write(128 + extra);
      else if (ch == '(' || ch == ')' || ch == '\\') write(text, "\\" + ch);
      else text.write(ch);
    }
    write(text, ") Tj ET\n");
    return page(text.toByteArray());
  }

  /**
   * A one-page A4 PDF whose page draws [content] (its content stream), with Helvetica as /F1 in
   * WinAnsi and EXTRA_LETTERS on codes 128..
   */
  static byte[] page(byte[] content) {
    String[] objects = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
            + " /Resources << /Font << /F1 5 0 R >> >> >>",
        null,
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding << /Type /Encoding"
            + " /BaseEncoding /WinAnsiEncoding"
            + " /Differences [128 /dotlessi /scedilla /gbreve /Idotaccent /Scedilla /Gbreve] >> >>",
    };
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    write(out, "%PDF-1.4\n");
    List<Integer> offsets = new ArrayList<>();
    for (int i = 0; i < objects.length; i++) {
      offsets.add(out.size());
      write(out, (i + 1) + " 0 obj\n");
      if (objects[i] != null) {
        write(out, objects[i]);
      } else {
        write(out, "<< /Length " + content.length + " >>\nstream\n");
        out.writeBytes(content);
        write(out, "endstream");
      }
      write(out, "\nendobj\n");
    }
    int xref = out.size();
    write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
    for (int offset : offsets) write(out, String.format("%010d 00000 n \n", offset));
    write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
    return out.toByteArray();
  }

  private static void write(ByteArrayOutputStream out, String s) {
    out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
  }
}
