/*
 * Builds one host-matching regular expression at class load and keeps it in hostMatcher. Four
 * groups joined by literal dots form one alternative and a bracketed group forms the other; the
 * combination is compiled to source text and wrapped with an empty map. Nothing changes it after
 * the static block, so the pattern is fixed for the life of the class.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.text.Regex;

public abstract class HostPatterns {

    /** Matches a dotted four-part host or a bracketed hex/colon host. */
    public static final TaggedHolder hostMatcher;

    static {
        final Builder firstPart = new Builder();
        final Sequence r1 = Combinator.seq(new Group(firstPart), new Literal("."));
        final Builder secondPart = new Builder();
        final Sequence r2 = Combinator.seq(Combinator.seq(r1, new Group(secondPart)), new Literal("."));
        final Builder thirdPart = new Builder();
        final Sequence r3 = Combinator.seq(Combinator.seq(r2, new Group(thirdPart)), new Literal("."));
        final Builder fourthPart = new Builder();
        final Sequence r4 = Combinator.seq(r3, new Group(fourthPart));
        // The bracketed group accepts a default Builder, the ranges A–F and a–f, or a colon,
        // combined as nested alternations.
        final Alternation hexChars = Combinator.alt(Combinator.alt(Combinator.alt(new Builder(), new Range('A', 'F')), new Range('a', 'f')), new Literal(":"));
        final Group hexGroup = new Group(hexChars);
        final Alternation r5 = Combinator.alt(r4, Combinator.seq(Combinator.seq(new Literal("["), hexGroup), new Literal("]")));
        final LinkedHashMap m = new LinkedHashMap<>();
        // Only the source text of the compiled result is kept and handed to Regex.
        final String source = Compiler.compile(r5, 1, false).source;
        hostMatcher = new TaggedHolder(new Regex(source), m);
    }
}
