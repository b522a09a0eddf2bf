/*
 * Turns HTML-escaped story text into plain text and places it on the system clipboard.
 * copyTextToClipBoard builds the replacement table with initEntityList, runs decodeEntities over
 * the text, strips <br> tags and then sets a plain-text clip through the context's clipboard
 * service. decodeEntities and initEntityList do not touch the context and can be used alone to
 * decode text.
 */
package com.obsafen.funnyjokes.database;

import android.app.Activity;
import android.content.Context;

import com.obsafen.funnyjokes.model.KeyValue;

import java.util.ArrayList;

public final class HtmlTextHelper {
    /**
     * Set only by the one-argument constructor and read only when copying to the clipboard.
     */
    Context context;

    /**
     * The context must be an Activity, because copyTextToClipBoard casts it. The no-argument
     * constructor leaves context null, so only decodeEntities and initEntityList work with
     * it.
     */
    public HtmlTextHelper(Context c) {
        context = c;
    }

    public HtmlTextHelper() {
    }

    public final void copyTextToClipBoard(String content) {
        // The table is rebuilt on every copy; nothing is kept between calls.
        ArrayList<KeyValue> entities = initEntityList();
        content = decodeEntities(content, entities);
        // Runs after decoding, so an escaped "&lt;br&gt;" first becomes "<br>" and is then removed
        // too. Breaks are dropped with nothing in their place, so "a<br>b" copies as "ab".
        content = content.replace("<br>", "");
        // The clipboard service is looked up again on each copy rather than stored.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) ((Activity) context).getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "content" is the clip's description shown to the user; the clip's text is the
        // decoded string.
        android.content.ClipData clip = android.content.ClipData.newPlainText("content", content);
        // Replaces any clip already on the clipboard.
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Applies each pair as a literal, global replace in list order, and later pairs see the output
     * of earlier ones. For example, "&lt;b&gt;" becomes "<b>". An entity with no entry is left as
     * it is. Null content throws.
     */
    public final String decodeEntities(String content, ArrayList<KeyValue> entities) {
        // Each pair rescans the whole string, so the cost is the table size times the content
        // length.
        for (int i = 0; i < entities.size(); i++) {
            KeyValue kv = entities.get(i);
            // Matching is case-sensitive, so "&LT;" stays as written. For the table from
            // initEntityList no value contains '&', '#', ';' or an ASCII letter or digit, so a
            // replacement can never form a key that a later pair would match, and the order of
            // that table does not change the result.
            content = content.replace(kv.getKey(), kv.getValue());
        }
        return content;
    }


    public final ArrayList<KeyValue> initEntityList() {
        // A fresh list on each call, so a caller may add or remove pairs without affecting other
        // calls.
        ArrayList<KeyValue> encrFormat = new ArrayList<>();
        // Each key is a whole entity from '&' to ';', either a name such as "&eacute;" or a
        // decimal form such as "&#176;", paired with the single character in its Unicode escape.
        // Only these exact strings are decoded: "&amp;", "&nbsp;", hex forms and any decimal form
        // not listed stay as written.
        encrFormat.add(new KeyValue("&Agrave;", "\u00c0"));
        encrFormat.add(new KeyValue("&Aacute;", "\u00c1"));
        encrFormat.add(new KeyValue("&Acirc;", "\u00c2"));
        encrFormat.add(new KeyValue("&Atilde;", "\u00c3"));
        encrFormat.add(new KeyValue("&Auml;", "\u00c4"));
        encrFormat.add(new KeyValue("&Aring;", "\u00c5"));
        encrFormat.add(new KeyValue("&agrave;", "\u00e0"));
        encrFormat.add(new KeyValue("&aacute;", "\u00e1"));
        encrFormat.add(new KeyValue("&acirc;", "\u00e2"));
        encrFormat.add(new KeyValue("&atilde;", "\u00e3"));
        encrFormat.add(new KeyValue("&auml;", "\u00e4"));
        encrFormat.add(new KeyValue("&aring;", "\u00e5"));
        encrFormat.add(new KeyValue("&AElig;", "\u00c6"));
        encrFormat.add(new KeyValue("&aelig;", "\u00e6"));
        encrFormat.add(new KeyValue("&szlig;", "\u00df"));
        encrFormat.add(new KeyValue("&Ccedil;", "\u00c7"));
        encrFormat.add(new KeyValue("&ccedil;", "\u00e7"));
        encrFormat.add(new KeyValue("&Egrave;", "\u00c8"));
        encrFormat.add(new KeyValue("&Eacute;", "\u00c9"));
        encrFormat.add(new KeyValue("&Ecirc;", "\u00ca"));
        encrFormat.add(new KeyValue("&Euml;", "\u00cb"));
        encrFormat.add(new KeyValue("&egrave;", "\u00e8"));
        encrFormat.add(new KeyValue("&eacute;", "\u00e9"));
        encrFormat.add(new KeyValue("&ecirc;", "\u00ea"));
        encrFormat.add(new KeyValue("&euml;", "\u00eb"));
        encrFormat.add(new KeyValue("&#131;", "\u0192"));
        encrFormat.add(new KeyValue("&Igrave;", "\u00cc"));
        encrFormat.add(new KeyValue("&Iacute;", "\u00cd"));
        encrFormat.add(new KeyValue("&Icirc;", "\u00ce"));
        encrFormat.add(new KeyValue("&Iuml;", "\u00cf"));
        encrFormat.add(new KeyValue("&igrave;", "\u00ec"));
        encrFormat.add(new KeyValue("&iacute;", "\u00ed"));
        encrFormat.add(new KeyValue("&icirc;", "\u00ee"));
        encrFormat.add(new KeyValue("&iuml;", "\u00ef"));
        encrFormat.add(new KeyValue("&Ntilde;", "\u00d1"));
        encrFormat.add(new KeyValue("&ntilde;", "\u00f1"));
        encrFormat.add(new KeyValue("&Ograve;", "\u00d2"));
        encrFormat.add(new KeyValue("&Oacute;", "\u00d3"));
        encrFormat.add(new KeyValue("&Ocirc;", "\u00d4"));
        encrFormat.add(new KeyValue("&Otilde;", "\u00d5"));
        encrFormat.add(new KeyValue("&Ouml;", "\u00d6"));
        encrFormat.add(new KeyValue("&ograve;", "\u00f2"));
        encrFormat.add(new KeyValue("&oacute;", "\u00f3"));
        encrFormat.add(new KeyValue("&ocirc;", "\u00f4"));
        encrFormat.add(new KeyValue("&otilde;", "\u00f5"));
        encrFormat.add(new KeyValue("&ouml;", "\u00f6"));
        encrFormat.add(new KeyValue("&Oslash;", "\u00d8"));
        encrFormat.add(new KeyValue("&oslash;", "\u00f8"));
        encrFormat.add(new KeyValue("&#140;", "\u0152"));
        encrFormat.add(new KeyValue("&#156;", "\u0153"));
        encrFormat.add(new KeyValue("&#138;", "\u0160"));
        encrFormat.add(new KeyValue("&#154;", "\u0161"));
        encrFormat.add(new KeyValue("&Ugrave;", "\u00d9"));
        encrFormat.add(new KeyValue("&Uacute;", "\u00da"));
        encrFormat.add(new KeyValue("&Ucirc;", "\u00db"));
        encrFormat.add(new KeyValue("&Uuml;", "\u00dc"));
        encrFormat.add(new KeyValue("&ugrave;", "\u00f9"));
        encrFormat.add(new KeyValue("&uacute;", "\u00fa"));
        encrFormat.add(new KeyValue("&ucirc;", "\u00fb"));
        encrFormat.add(new KeyValue("&uuml;", "\u00fc"));
        encrFormat.add(new KeyValue("&#181;", "\u00b5"));
        encrFormat.add(new KeyValue("&#215;", "\u00d7"));
        encrFormat.add(new KeyValue("&Yacute;", "\u00dd"));
        encrFormat.add(new KeyValue("&#159;", "\u0178"));
        encrFormat.add(new KeyValue("&yacute;", "\u00fd"));
        encrFormat.add(new KeyValue("&yuml;", "\u00ff"));
        encrFormat.add(new KeyValue("&#176;", "\u00b0"));
        encrFormat.add(new KeyValue("&#134;", "\u2020"));
        encrFormat.add(new KeyValue("&#135;", "\u2021"));
        // These turn escaped markup into raw angle brackets; copyTextToClipBoard then removes only
        // "<br>", so a decoded "<b>" is copied as literal text.
        encrFormat.add(new KeyValue("&lt;", "<"));
        encrFormat.add(new KeyValue("&gt;", ">"));
        encrFormat.add(new KeyValue("&#177;", "\u00b1"));
        encrFormat.add(new KeyValue("&#171;", "\u00ab"));
        encrFormat.add(new KeyValue("&#187;", "\u00bb"));
        encrFormat.add(new KeyValue("&#191;", "\u00bf"));
        encrFormat.add(new KeyValue("&#161;", "\u00a1"));
        encrFormat.add(new KeyValue("&#183;", "\u00b7"));
        encrFormat.add(new KeyValue("&#149;", "\u2022"));
        encrFormat.add(new KeyValue("&#153;", "\u2122"));
        encrFormat.add(new KeyValue("&copy;", "\u00a9"));
        encrFormat.add(new KeyValue("&reg;", "\u00ae"));
        encrFormat.add(new KeyValue("&#167;", "\u00a7"));
        encrFormat.add(new KeyValue("&#182;", "\u00b6"));
        // Single quotes have no entry, so "&#39;" and "&apos;" stay as written.
        encrFormat.add(new KeyValue("&quot;", "\""));
        return encrFormat;
    }
}
