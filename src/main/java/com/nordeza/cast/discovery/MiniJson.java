package com.nordeza.cast.discovery;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads one flat JSON object into name -> text. Strings are unescaped, numbers, true/false and null
 * keep their literal text, and a nested object or array keeps its raw JSON text. Text after the
 * closing brace is ignored.
 */
final class MiniJson {

    private final String s;
    private int i;

    private MiniJson(String s) { this.s = s; }

    /** Null when the text does not start with a well-formed object. */
    static Map<String, String> parseObject(String text) {
        if (text == null) return null;
        MiniJson p = new MiniJson(text);
        try {
            p.ws();
            if (p.peek() != '{') return null;
            Map<String, String> out = new LinkedHashMap<String, String>();
            p.i++;
            p.ws();
            if (p.peek() == '}') return out;
            while (true) {
                p.ws();
                if (p.peek() != '"') return null;
                String name = p.string();
                p.ws();
                if (p.peek() != ':') return null;
                p.i++;
                p.ws();
                out.put(name, p.value());
                p.ws();
                char c = p.peek();
                p.i++;
                if (c == '}') return out;
                if (c != ',') return null;
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            return null;
        }
    }

    private char peek() { return s.charAt(i); }

    private void ws() {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    }

    private String value() {
        char c = peek();
        if (c == '"') return string();
        if (c == '{' || c == '[') {
            int start = i;
            skipNested();
            return s.substring(start, i);
        }
        int start = i;
        while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
        String literal = s.substring(start, i);
        if (literal.isEmpty()) throw new IllegalArgumentException("empty value");
        return literal;
    }

    private String string() {
        i++; // opening quote
        StringBuilder sb = new StringBuilder();
        while (true) {
            char c = s.charAt(i++);
            if (c == '"') return sb.toString();
            if (c != '\\') { sb.append(c); continue; }
            char e = s.charAt(i++);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 't': sb.append('\t'); break;
                case 'r': sb.append('\r'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                default: sb.append(e); // " \ /
            }
        }
    }

    /** Moves past one object or array, minding strings, so its braces need not be counted by hand. */
    private void skipNested() {
        int depth = 0;
        do {
            char c = peek();
            if (c == '"') { string(); continue; }
            if (c == '{' || c == '[') depth++;
            else if (c == '}' || c == ']') depth--;
            i++;
        } while (depth > 0);
    }
}
