/*
 * Tests three block transforms by filling a CipherState with seeded random words through
 * reflection, running each transform in place with null arguments, and checking chosen output
 * words against bitwise formulas of other words. Reusing a seed rebuilds an identical state, so a
 * test can compare a run with an untouched copy or with a run from a changed input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class TransformsTest {

    /** A state whose every word holds random bits. */
    private static CipherState randomState(long seed) throws Exception {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        // Every declared field is written with setInt, so this needs CipherState to declare only
        // int fields that reflection can set.
        for (Field word : CipherState.class.getDeclaredFields()) {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    @Test
    public void bitslicedRoundEndsWithTheLastBlockItsCommentsState() throws Exception {
        CipherState s = randomState(1);
        // The entry values are saved before apply because the checks compare outputs with inputs
        // the round may overwrite.
        int w19 = s.w19, w27 = s.w27, w57 = s.w57;
        BlockTransform round = new BitslicedRound(s);
        round.apply(null, null);
        assertEquals(w19 & ~s.w35, s.w97);
        assertEquals(((w27 | s.w35) ^ s.w97) | w57, s.w130);
        // w159 is all ones in the lanes where w57 is 1.
        assertEquals(w57, s.w159 & w57);
        assertEquals(w57 & ~(s.w35 & ~w27), s.w13);
    }

    @Test
    public void bitsliceTransform2NeverReadsTheEntryW1() throws Exception {
        CipherState s = randomState(2);
        // The same seed gives identical words, then w1 is flipped in every bit, so any read of w1
        // would show up as a difference between the two runs.
        CipherState other = randomState(2);
        other.w1 = ~s.w1;
        BlockTransform transform = new BitsliceTransform2(s);
        transform.apply(null, null);
        new BitsliceTransform2(other).apply(null, null);
        for (Field word : CipherState.class.getDeclaredFields()) {
            assertEquals(word.getName(), word.getInt(s), word.getInt(other));
        }
        // w7 ^ (w7 & ~w29) is w7 & w29.
        assertEquals(s.w73 ^ (s.w53 & (s.w29 ^ (s.w7 & s.w29 & ~s.w45))), s.w151);
    }

    @Test
    public void substitutionRoundLeavesItsReadOnlySlicesAndEndsAsItsCommentsState() throws Exception {
        CipherState s = randomState(3);
        // Seed 3 again rebuilds the entry state, untouched, for the unchanged-slice checks below.
        CipherState before = randomState(3);
        BlockTransform round = new SubstitutionRound(s);
        round.apply(null, null);
        for (String name : new String[]{"slice0", "slice1", "slice14", "slice24", "slice25", "slice28", "slice32",
                "slice36", "slice38", "slice42", "slice44", "slice50", "slice54", "slice59", "slice86", "slice105"}) {
            Field word = CipherState.class.getDeclaredField(name);
            assertEquals(name, word.getInt(before), word.getInt(s));
        }
        assertEquals((s.slice53 | s.slice45) & ~s.slice29, s.slice113);
        assertEquals(s.slice45 | s.slice29, s.slice103);
        assertEquals(s.slice53 & ~s.slice45, s.slice89);
        assertEquals(s.slice45 & ~s.slice53, s.slice157);
    }
}
