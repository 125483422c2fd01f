/*
 * Runs one long fixed sequence of AND, AND-NOT, OR, XOR and NOT steps over the numbered words of a
 * shared CipherState, reading some words and overwriting others in place, so the state itself
 * carries the result of each call. There are no branches or loops, so every call executes the same
 * statements in the same order. Many words are read, then reassigned, some several times, and each
 * read sees whatever the word holds at that point. Swapping two statements that touch a common
 * word therefore changes the outcome. Many stretches end by XORing a freshly built term into one
 * word, such as w149, w135, w132, w117 or w29, which the following stretch then combines with many
 * others.
 */
package unnamed;

/**
 * Has no members besides the state field, the constructor and apply. apply both reads and
 * reassigns words such as w144, w64 and w5, so calling it twice on the same state feeds the first
 * call's results into the second.
 */
final class BitsliceTransform2 implements BlockTransform
{
	/**
	 * This is the reference passed in, not a copy. Every write below is visible to any other
	 * holder of the same CipherState, and two threads calling apply on one state would
	 * interleave their writes.
	 */
	private final CipherState state;

	/**
	 * The argument is stored unchecked. A null state only fails, with a NullPointerException, on
	 * the first field access inside apply.
	 */
	BitsliceTransform2(CipherState cipherState)
	{
		this.state = cipherState;
	}

	// Applies a fixed boolean circuit to the shared state words; the buffers are not read or written here.
	@Override
	public final void apply(byte[] input, byte[] output)
	{
		// Builds w1 in four steps as ((w26 & w66) ^ w139 | w42) & ~w124. For one bit with w26=1,
		// w66=1, w139=0, w42=0 and w124=0 the chain gives 1 at every step; setting w124 to 1
		// clears that bit at the last step. w1 is then XORed with w144 and kept until it is folded
		// into w139 after w34 is formed.
		state.w1 = state.w26 & state.w66;
		state.w1 = state.w139 ^ state.w1;
		state.w1 = state.w1 | state.w42;
		state.w1 = state.w1 & ~state.w124;
		// w26 & ~w4 is XORed with w50 and folded into w144, which in turn is XORed into w1. The
		// same bare term is rebuilt into w138 a few steps later, because w177 then holds it only
		// in combination with w50.
		state.w177 = state.w26 & ~state.w4;
		state.w177 = state.w50 ^ state.w177;
		state.w144 = state.w177 ^ state.w144;
		state.w1 = state.w144 ^ state.w1;
		// This read of w181 takes its entry value. The result reaches w174 through w138. w138 can
		// be reassigned on the following line only because its previous value has already been
		// XORed into w174.
		state.w181 = state.w26 & ~state.w181;
		state.w181 = state.w184 ^ state.w181;
		state.w138 = state.w181 ^ state.w138;
		state.w174 = state.w138 ^ state.w174;
		state.w138 = state.w26 & ~state.w4;
		state.w138 = state.w66 ^ state.w138;
		state.w100 = state.w138 ^ state.w100;
		state.w148 = state.w100 ^ state.w148;
		// With the next two steps, w64 ends as its entry value XOR the entry value of w44 XOR (w26
		// & ~w50). For one bit with w26=1, w50=0, w44=0 and w64=0, w44 becomes 1 and so does w64.
		state.w100 = state.w26 & ~state.w50;
		state.w44 = state.w100 ^ state.w44;
		state.w64 = state.w44 ^ state.w64;
		// w139 is refined twice. First, w180 ^ (w26 & w139) is XORed into w168. Then the same
		// intermediate is masked by w42 and XORed with w71, which leaves w139 = w71 ^ (w42 & (w180
		// ^ (w26 & w139))).
		state.w139 = state.w26 & state.w139;
		state.w139 = state.w180 ^ state.w139;
		state.w168 = state.w139 ^ state.w168;
		state.w139 = state.w42 & state.w139;
		state.w139 = state.w71 ^ state.w139;
		// The XOR reads w186 at its entry value. Together with the next lines, w186 becomes w168 ^
		// (w124 | (w127 ^ (w42 & ~(w186 ^ w26)))), where w168 is the value just updated above.
		state.w186 = state.w186 ^ state.w26;
		state.w186 = state.w42 & ~state.w186;
		state.w186 = state.w127 ^ state.w186;
		state.w186 = state.w124 | state.w186;
		state.w186 = state.w168 ^ state.w186;
		// Forms a running XOR chain in which w128, w101, w82 and w5 each absorb the previous
		// result. w5 ends up as the XOR of the entry values of w122, w128, w101, w82 and w5. It
		// keeps this value until it is reassigned near the end and is one of the most reused
		// inputs in between.
		state.w128 = state.w122 ^ state.w128;
		state.w101 = state.w128 ^ state.w101;
		state.w82 = state.w101 ^ state.w82;
		state.w5 = state.w82 ^ state.w5;
		// w82, w101 and w128 can be reassigned here because their chain values have all been
		// consumed by the XOR into w5. Since w82 is w21 | w5, w128 = w82 & ~w21 equals w5 & ~w21:
		// with w5=1 and w21=0 both give 1, and with w21=1 both give 0. After the next two steps,
		// w82 holds w5 ^ ((w21 | w5) & ~w37).
		state.w82 = state.w21 | state.w5;
		state.w101 = state.w37 | state.w82;
		state.w128 = state.w82 & ~state.w21;
		state.w82 = state.w82 & ~state.w37;
		state.w82 = state.w5 ^ state.w82;
		// w122 = w5 & w21 feeds w168, w128, w127, w71 and w180 below. It must be consumed before
		// w122 is reassigned to w154 & ~w5.
		state.w122 = state.w5 & state.w21;
		state.w168 = state.w37 | state.w122;
		state.w168 = state.w128 ^ state.w168;
		state.w165 = state.w168 ^ state.w165;
		// (w37 | w122) ^ w122 equals w37 & ~w122. For w37=1 and w122=1 the OR is 1 and the XOR
		// gives 0, matching 1 & ~1. For w37=1 and w122=0 both forms give 1.
		state.w128 = state.w37 | state.w122;
		state.w128 = state.w122 ^ state.w128;
		state.w127 = state.w122 & ~state.w37;
		state.w71 = state.w37 | state.w122;
		state.w71 = state.w29 & state.w71;
		// These three steps simplify. w122 ^ (w122 & ~w37) keeps exactly the bits where both w122
		// and w37 are 1, so w180 becomes w29 & ~(w122 & w37). With w122=1 and w37=1 the inner
		// value is 1, and that bit of w180 is 0 whatever w29 is.
		state.w180 = state.w122 & ~state.w37;
		state.w180 = state.w122 ^ state.w180;
		state.w180 = state.w29 & ~state.w180;
		// w122 now takes w154 & ~w5, using the entry value of w154 and the chain value of w5.
		// Every later read of w122 until its next assignment sees this term.
		state.w122 = state.w154 & ~state.w5;
		state.w49 = state.w122 ^ state.w49;
		state.w49 = state.w121 | state.w49;
		state.w44 = state.w33 & ~state.w122;
		state.w44 = state.w122 ^ state.w44;
		state.w44 = state.w44 & ~state.w121;
		state.w100 = state.w33 & ~state.w122;
		state.w100 = state.w5 ^ state.w100;
		state.w49 = state.w100 ^ state.w49;
		// Recomputes w33 & ~w122 into w100. The copy made a moment ago was turned into w5 ^ (w33 &
		// ~w122) and already consumed into w49, and the plain term is what later joins w91.
		state.w100 = state.w33 & ~state.w122;
		// w138 = w5 | w122 feeds w66, w28 and w181 before it is narrowed. The AND with w33
		// followed by the XOR with w122 leaves (w33 & (w5 | w122)) ^ w122, which w184 then masks
		// by ~w121.
		state.w138 = state.w5 | state.w122;
		state.w66 = state.w138 & ~state.w121;
		state.w28 = state.w138 ^ state.w28;
		state.w181 = state.w138 ^ state.w33;
		state.w138 = state.w33 & state.w138;
		state.w138 = state.w122 ^ state.w138;
		state.w184 = state.w138 & ~state.w121;
		// w144 = w33 & ~w5. w177 then becomes w51 | (w181 ^ (w121 | w144)), where w181 is (w5 |
		// w122) ^ w33 from just above.
		state.w144 = state.w33 & ~state.w5;
		state.w177 = state.w121 | state.w144;
		state.w177 = state.w181 ^ state.w177;
		state.w177 = state.w51 | state.w177;
		// w181 is reused for w5 ^ w21 and read by most of the next twenty steps. Those steps build
		// w166, w101, w82, w52 and w128 as terms masked by w29 and then gated by w84. All of these
		// reads see the entry value of w84, which is reassigned only after them.
		state.w181 = state.w5 ^ state.w21;
		state.w52 = state.w181 & ~state.w37;
		state.w52 = state.w5 ^ state.w52;
		state.w166 = state.w29 & ~state.w181;
		state.w166 = state.w82 ^ state.w166;
		state.w166 = state.w84 & ~state.w166;
		state.w101 = state.w181 ^ state.w101;
		state.w101 = state.w29 & ~state.w101;
		state.w101 = state.w52 ^ state.w101;
		// w52 is rebuilt from w181 & ~w37 because its previous value was consumed into w101 just
		// above. This time the term is XORed with w21 instead of w5.
		state.w52 = state.w181 & ~state.w37;
		state.w52 = state.w21 ^ state.w52;
		state.w82 = state.w29 & ~state.w52;
		state.w82 = state.w5 ^ state.w82;
		// Leaves w82 = w165 ^ (w84 & (w5 ^ (w29 & ~w52))). w165 here is the value already XORed
		// with w168 earlier, so that term also reaches w82.
		state.w82 = state.w84 & state.w82;
		state.w82 = state.w165 ^ state.w82;
		state.w52 = state.w29 & ~state.w52;
		state.w52 = state.w128 ^ state.w52;
		state.w52 = state.w84 & ~state.w52;
		state.w128 = state.w29 & ~state.w181;
		state.w128 = state.w168 ^ state.w128;
		state.w128 = state.w84 & state.w128;
		state.w128 = state.w101 ^ state.w128;
		// w101 and w128 both derive from the same w128 value. The OR with w121 must be taken
		// first, because the next step overwrites w128 with its AND with w121.
		state.w101 = state.w121 | state.w128;
		state.w128 = state.w128 & state.w121;
		// w127 (w122 & ~w37 from earlier) is XORed with w181, then w180 absorbs it and w166
		// absorbs w180. The updated w166 is then split two ways by w121. The OR form goes through
		// w82 into w108, and the AND form goes through w82 into w164.
		state.w127 = state.w181 ^ state.w127;
		state.w180 = state.w127 ^ state.w180;
		state.w166 = state.w180 ^ state.w166;
		state.w180 = state.w121 | state.w166;
		state.w180 = state.w82 ^ state.w180;
		state.w108 = state.w180 ^ state.w108;
		// Reuses w180 for w93 ^ w108, reading the w108 just updated. This value is kept until it
		// is read into w162 in the w132 stretch far below.
		state.w180 = state.w93 ^ state.w108;
		state.w166 = state.w121 & state.w166;
		state.w166 = state.w82 ^ state.w166;
		state.w164 = state.w166 ^ state.w164;
		// Once w164 is final, it gates several words. w119, w6, w58 and w83 are each combined with
		// w164 and a partner, and the results go into w41, w84, w31 and, for w83, an XOR with
		// w154.
		state.w119 = state.w164 & state.w119;
		state.w119 = state.w131 ^ state.w119;
		state.w41 = state.w119 ^ state.w41;
		// w119, w131, w6, w173 and w58 are reassigned from w38 and w164 after their earlier values
		// were consumed. Both w6 and w173 receive w38 & ~w164, and both w131 and w58 receive w38 &
		// w164.
		state.w119 = state.w164 ^ state.w38;
		state.w131 = state.w38 & state.w164;
		state.w6 = state.w164 & ~state.w6;
		state.w6 = state.w173 ^ state.w6;
		state.w84 = state.w6 ^ state.w84;
		state.w6 = state.w38 & ~state.w164;
		state.w173 = state.w38 & ~state.w164;
		state.w58 = state.w164 & ~state.w58;
		state.w58 = state.w172 ^ state.w58;
		state.w31 = state.w58 ^ state.w31;
		state.w58 = state.w38 & state.w164;
		state.w83 = state.w83 & ~state.w164;
		state.w83 = state.w172 ^ state.w83;
		state.w83 = state.w83 ^ state.w154;
		// w71, w52 and w101 are chained into w34. From here w34 acts as a mask: w148, w174, w64
		// and w139 are each ANDed with w34 or its complement and then XORed with a partner.
		state.w71 = state.w127 ^ state.w71;
		state.w52 = state.w71 ^ state.w52;
		state.w101 = state.w52 ^ state.w101;
		state.w34 = state.w101 ^ state.w34;
		state.w148 = state.w34 & state.w148;
		state.w148 = state.w68 ^ state.w148;
		state.w161 = state.w148 ^ state.w161;
		state.w174 = state.w34 & state.w174;
		state.w174 = state.w186 ^ state.w174;
		state.w7 = state.w174 ^ state.w7;
		state.w64 = state.w34 & ~state.w64;
		state.w64 = state.w74 ^ state.w64;
		state.w47 = state.w64 ^ state.w47;
		// Four words receive the same w47 & w31. Each copy is later changed in its own way, by an
		// XOR with w39, w167, w100 or w155. A single shared word could not replace them unless the
		// original were kept elsewhere.
		state.w64 = state.w47 & state.w31;
		state.w74 = state.w47 & state.w31;
		state.w174 = state.w47 & state.w31;
		state.w186 = state.w47 & state.w31;
		state.w139 = state.w34 & ~state.w139;
		state.w139 = state.w1 ^ state.w139;
		state.w21 = state.w139 ^ state.w21;
		// The reads of w21 and w84 see the values assigned earlier in this call, not their entry
		// values.
		state.w139 = state.w84 | state.w21;
		// w149 absorbs w52 ^ w128 and then serves as the common selector for the next stretch.
		// Most steps through the update of w136 combine w149 with one or two words under a gate on
		// w2 (AND, AND-NOT or OR). Several of the results are summed into w114, w94, w175, w167,
		// w56, w97 and w136.
		state.w128 = state.w52 ^ state.w128;
		state.w149 = state.w128 ^ state.w149;
		state.w114 = state.w114 & state.w149;
		state.w114 = state.w171 ^ state.w114;
		state.w60 = state.w60 & state.w149;
		state.w60 = state.w97 ^ state.w60;
		state.w60 = state.w60 & ~state.w2;
		state.w60 = state.w114 ^ state.w60;
		// Shows how w2 gates: w114 = ((w149 & ~w81) ^ w175) | w2. For a bit where w149=1, w81=0
		// and w175=0, the term is 1. If w175=1 instead, the term is 0, but w2=1 still forces the
		// bit to 1.
		state.w114 = state.w149 & ~state.w81;
		state.w114 = state.w175 ^ state.w114;
		state.w114 = state.w114 | state.w2;
		state.w175 = state.w149 & ~state.w142;
		state.w175 = state.w19 ^ state.w175;
		state.w175 = state.w175 | state.w2;
		state.w94 = state.w149 & ~state.w94;
		state.w94 = state.w142 ^ state.w94;
		state.w94 = state.w2 & state.w94;
		// Reads w56 at its entry value. Its AND with w149, XORed with w40, is later joined into
		// w167, after which w56 is reused for a different term.
		state.w56 = state.w56 & state.w149;
		state.w56 = state.w40 ^ state.w56;
		state.w171 = state.w149 | state.w171;
		state.w171 = state.w81 ^ state.w171;
		state.w114 = state.w171 ^ state.w114;
		state.w94 = state.w171 ^ state.w94;
		state.w102 = state.w102 ^ state.w149;
		state.w175 = state.w102 ^ state.w175;
		state.w167 = state.w149 & state.w167;
		state.w167 = state.w97 ^ state.w167;
		state.w167 = state.w167 | state.w2;
		state.w167 = state.w56 ^ state.w167;
		state.w56 = state.w19 & ~state.w149;
		state.w56 = state.w2 | state.w56;
		state.w97 = state.w149 & ~state.w97;
		state.w97 = state.w95 ^ state.w97;
		state.w56 = state.w97 ^ state.w56;
		state.w97 = state.w149 & ~state.w24;
		state.w97 = state.w72 ^ state.w97;
		state.w97 = state.w97 & ~state.w2;
		// This read of w19 sees the same entry value already used for w175 and w56, so it must
		// come after those reads.
		state.w19 = state.w19 ^ state.w149;
		state.w97 = state.w19 ^ state.w97;
		state.w136 = state.w149 & ~state.w136;
		state.w136 = state.w158 ^ state.w136;
		state.w136 = state.w2 | state.w136;
		state.w183 = state.w149 & state.w183;
		state.w183 = state.w185 ^ state.w183;
		state.w136 = state.w183 ^ state.w136;
		// w183, w185 and the earlier w144 all start from w33 & ~w5. w185 ends as w49 ^ (w51 | (w95
		// ^ ((w122 ^ (w33 & ~w5)) & ~w121))), where w95 = w5 & ~w154 is computed before it is
		// needed.
		state.w183 = state.w33 & ~state.w5;
		state.w185 = state.w33 & ~state.w5;
		state.w185 = state.w122 ^ state.w185;
		state.w185 = state.w185 & ~state.w121;
		// w158 = w154 | w5 uses the entry value of w154. The three copies of w33 & ~w158 in w19,
		// w72 and w122 then diverge. For w122, XORing back with w158 gives w158 | w33, since the
		// two operands share no set bits: w158=0 with w33=1 gives 1 either way.
		state.w158 = state.w154 | state.w5;
		state.w19 = state.w33 & ~state.w158;
		state.w72 = state.w33 & ~state.w158;
		state.w72 = state.w122 ^ state.w72;
		state.w122 = state.w33 & ~state.w158;
		state.w122 = state.w158 ^ state.w122;
		// w158 is reassigned to w154 & w5 only after its OR form has been consumed above.
		state.w158 = state.w154 & state.w5;
		state.w95 = state.w5 & ~state.w154;
		state.w185 = state.w95 ^ state.w185;
		state.w185 = state.w51 | state.w185;
		state.w185 = state.w49 ^ state.w185;
		state.w49 = state.w33 & ~state.w95;
		state.w49 = state.w95 ^ state.w49;
		state.w49 = state.w121 & ~state.w49;
		state.w49 = state.w144 ^ state.w49;
		state.w49 = state.w51 | state.w49;
		// Since w95 is w5 & ~w154, w5 & ~w95 reduces to w5 & w154. For w5=1 and w154=0, w95 is 1
		// and w144 is 0. For w5=1 and w154=1, w95 is 0 and w144 is 1.
		state.w144 = state.w5 & ~state.w95;
		state.w102 = state.w121 | state.w144;
		state.w91 = state.w144 ^ state.w91;
		state.w177 = state.w91 ^ state.w177;
		// w95 ^ (w33 & w95) leaves w95 & ~w33. This w91 is read into w171, w66, w144 and w102
		// before w91 is reassigned.
		state.w91 = state.w33 & state.w95;
		state.w91 = state.w95 ^ state.w91;
		state.w171 = state.w91 & state.w121;
		state.w171 = state.w144 ^ state.w171;
		state.w171 = state.w51 | state.w171;
		state.w66 = state.w91 ^ state.w66;
		state.w66 = state.w51 | state.w66;
		state.w144 = state.w121 | state.w91;
		state.w144 = state.w138 ^ state.w144;
		state.w171 = state.w144 ^ state.w171;
		state.w102 = state.w91 ^ state.w102;
		state.w102 = state.w102 & ~state.w51;
		// This is the last assignment of w91 before the final statement of apply. That statement
		// reads this value even though w154 and w5 are both reassigned in between.
		state.w91 = state.w154 ^ state.w5;
		state.w100 = state.w91 ^ state.w100;
		state.w100 = state.w100 & ~state.w121;
		state.w100 = state.w122 ^ state.w100;
		state.w102 = state.w100 ^ state.w102;
		// Where w123 is 0, w102 becomes exactly w171. Where w123 is 1, it becomes w171 ^ ~w102.
		// The result is then folded into w135.
		state.w102 = state.w123 & ~state.w102;
		state.w102 = state.w171 ^ state.w102;
		// w135 is fixed from here on. The following stretch builds its variants from w26, w10, w34
		// and w105, with w2 gating some of them near the end.
		state.w135 = state.w102 ^ state.w135;
		state.w102 = state.w26 & state.w135;
		state.w102 = state.w102 & ~state.w34;
		state.w102 = state.w105 | state.w102;
		state.w171 = state.w10 ^ state.w135;
		state.w100 = state.w26 & state.w171;
		state.w122 = state.w171 ^ state.w26;
		state.w144 = state.w10 & ~state.w135;
		state.w138 = state.w26 & state.w144;
		state.w138 = state.w10 ^ state.w138;
		state.w81 = state.w138 | state.w34;
		state.w81 = state.w10 ^ state.w81;
		state.w81 = state.w105 | state.w81;
		// w26 & w144 is the same term already inside w138. It is recomputed because w138 now holds
		// it XORed with w10, and that form is still needed later.
		state.w142 = state.w26 & state.w144;
		state.w128 = state.w34 & ~state.w142;
		state.w128 = state.w10 ^ state.w128;
		state.w52 = state.w34 & ~state.w142;
		state.w52 = state.w171 ^ state.w52;
		state.w142 = state.w34 & state.w142;
		state.w142 = state.w26 ^ state.w142;
		state.w142 = state.w142 & ~state.w105;
		state.w142 = state.w52 ^ state.w142;
		state.w52 = state.w26 & ~state.w144;
		state.w52 = state.w135 ^ state.w52;
		// w135 ^ (w26 & ~w135) equals w26 | w135, because the two operands never share a set bit.
		// For w26=1 and w135=0 both give 1. For w135=1 the AND is 0 and the XOR gives 1.
		state.w1 = state.w26 & ~state.w135;
		state.w1 = state.w135 ^ state.w1;
		state.w148 = state.w1 & ~state.w34;
		state.w148 = state.w26 ^ state.w148;
		state.w148 = state.w105 | state.w148;
		state.w1 = state.w1 & ~state.w34;
		// Consumes w94 from the w149 stretch and makes the first assignment to w37 in apply. Every
		// earlier read of w37 saw its entry value.
		state.w175 = state.w135 & ~state.w175;
		state.w175 = state.w94 ^ state.w175;
		state.w37 = state.w175 ^ state.w37;
		// Derives six functions of w7 and w37: XOR, AND, w37 & ~w7 (twice, once through w94), OR,
		// and w7 & ~w37 (twice, once as (w7 | w37) & ~w37). For w7=1 and w37=0 these give 1, 0, 0,
		// 0, 1, 1 and 1.
		state.w175 = state.w7 ^ state.w37;
		state.w94 = state.w7 & state.w37;
		state.w68 = state.w37 & ~state.w94;
		state.w101 = state.w37 & ~state.w7;
		state.w71 = state.w7 | state.w37;
		state.w127 = state.w71 & ~state.w37;
		state.w172 = state.w7 & ~state.w37;
		state.w167 = state.w135 & ~state.w167;
		state.w167 = state.w114 ^ state.w167;
		state.w89 = state.w167 ^ state.w89;
		state.w167 = state.w135 & state.w10;
		state.w167 = state.w26 & state.w167;
		state.w167 = state.w144 ^ state.w167;
		state.w167 = state.w34 & state.w167;
		state.w114 = state.w10 | state.w135;
		state.w166 = state.w26 & ~state.w114;
		state.w166 = state.w144 ^ state.w166;
		state.w166 = state.w166 & ~state.w34;
		// w144 still held w10 & ~w135 for the two reads just above. From here it holds (w10 |
		// w135) ^ w26, which the next line folds into w167.
		state.w144 = state.w114 ^ state.w26;
		state.w167 = state.w144 ^ state.w167;
		state.w81 = state.w167 ^ state.w81;
		state.w100 = state.w114 ^ state.w100;
		state.w100 = state.w100 | state.w34;
		state.w100 = state.w138 ^ state.w100;
		state.w60 = state.w135 & ~state.w60;
		state.w60 = state.w136 ^ state.w60;
		state.w67 = state.w60 ^ state.w67;
		state.w60 = state.w26 & ~state.w135;
		state.w60 = state.w34 & ~state.w60;
		state.w136 = state.w26 & state.w135;
		state.w136 = state.w171 ^ state.w136;
		state.w136 = state.w136 | state.w34;
		state.w136 = state.w10 ^ state.w136;
		state.w136 = state.w136 & ~state.w105;
		state.w136 = state.w100 ^ state.w136;
		state.w136 = state.w2 & ~state.w136;
		state.w136 = state.w81 ^ state.w136;
		state.w134 = state.w136 ^ state.w134;
		state.w97 = state.w135 & ~state.w97;
		state.w97 = state.w56 ^ state.w97;
		state.w15 = state.w97 ^ state.w15;
		// With w97 = w135 & ~w10, w135 & ~w97 reduces to w135 & w10. w135=1 with w10=0 gives w97=1
		// and w56=0, and w135=1 with w10=1 gives w97=0 and w56=1. w97 keeps its value for several
		// reads below.
		state.w97 = state.w135 & ~state.w10;
		state.w56 = state.w135 & ~state.w97;
		state.w56 = state.w34 & ~state.w56;
		state.w56 = state.w105 | state.w56;
		state.w56 = state.w128 ^ state.w56;
		state.w56 = state.w2 & ~state.w56;
		state.w1 = state.w97 ^ state.w1;
		state.w1 = state.w105 | state.w1;
		state.w1 = state.w166 ^ state.w1;
		state.w1 = state.w2 & state.w1;
		state.w1 = state.w142 ^ state.w1;
		state.w39 = state.w1 ^ state.w39;
		// After w39 is set, a large family of terms is derived from w39, w31, w47, w7, w15 and
		// w89. Many of them are gated by w89 with AND or AND-NOT.
		state.w1 = state.w39 & state.w31;
		state.w142 = state.w47 & state.w1;
		state.w142 = state.w39 ^ state.w142;
		state.w142 = state.w89 & ~state.w142;
		state.w166 = state.w47 & state.w1;
		state.w128 = state.w47 & ~state.w39;
		state.w128 = state.w31 ^ state.w128;
		state.w128 = state.w128 | state.w89;
		// w7 & ~(w39 & w7) equals w7 & ~w39, the value that w1 is later given directly.
		state.w136 = state.w39 & state.w7;
		state.w81 = state.w7 & ~state.w136;
		state.w186 = state.w39 ^ state.w186;
		state.w100 = state.w47 & ~state.w39;
		state.w171 = state.w39 & ~state.w7;
		state.w167 = state.w31 ^ state.w39;
		state.w144 = state.w47 & ~state.w167;
		state.w144 = state.w31 ^ state.w144;
		state.w144 = state.w89 & state.w144;
		state.w144 = state.w39 ^ state.w144;
		state.w82 = state.w47 & ~state.w167;
		state.w82 = state.w1 ^ state.w82;
		state.w82 = state.w82 & ~state.w89;
		state.w181 = state.w47 & state.w167;
		state.w168 = state.w47 & state.w167;
		state.w74 = state.w167 ^ state.w74;
		state.w74 = state.w74 & ~state.w89;
		state.w165 = state.w47 & ~state.w167;
		state.w176 = state.w39 & state.w15;
		state.w182 = state.w31 | state.w39;
		state.w100 = state.w182 ^ state.w100;
		state.w111 = state.w100 | state.w89;
		state.w111 = state.w168 ^ state.w111;
		state.w142 = state.w100 ^ state.w142;
		state.w182 = state.w47 & ~state.w182;
		state.w182 = state.w1 ^ state.w182;
		state.w74 = state.w182 ^ state.w74;
		state.w182 = state.w89 & state.w182;
		state.w1 = state.w7 & ~state.w39;
		// w100 is reused for w31 & ~w39 after its earlier value went into w111 and w142. The OR
		// with w39 further down turns it into w31 | w39: w31=1 with w39=0 gives 1 before and
		// after, and w39=1 gives 1 only after.
		state.w100 = state.w31 & ~state.w39;
		state.w181 = state.w100 ^ state.w181;
		state.w128 = state.w181 ^ state.w128;
		state.w181 = state.w100 | state.w89;
		state.w178 = state.w47 & ~state.w100;
		state.w174 = state.w100 ^ state.w174;
		state.w99 = state.w174 & ~state.w89;
		state.w99 = state.w186 ^ state.w99;
		state.w174 = state.w174 & ~state.w89;
		state.w174 = state.w31 ^ state.w174;
		state.w100 = state.w100 | state.w39;
		state.w163 = state.w47 & state.w100;
		state.w163 = state.w163 & ~state.w89;
		state.w165 = state.w100 ^ state.w165;
		state.w165 = state.w89 & state.w165;
		state.w165 = state.w168 ^ state.w165;
		state.w168 = state.w47 & state.w100;
		state.w168 = state.w100 ^ state.w168;
		state.w168 = state.w168 & ~state.w89;
		state.w168 = state.w186 ^ state.w168;
		// Because w186 is w39 | w7, w100 becomes w39 & ~w7, the same value as w171 above. w113
		// then ORs it with w15.
		state.w186 = state.w39 | state.w7;
		state.w100 = state.w186 & ~state.w7;
		state.w113 = state.w15 | state.w100;
		state.w155 = state.w39 & ~state.w31;
		state.w166 = state.w155 ^ state.w166;
		state.w182 = state.w166 ^ state.w182;
		state.w166 = state.w166 & ~state.w89;
		state.w166 = state.w39 ^ state.w166;
		state.w178 = state.w155 ^ state.w178;
		state.w181 = state.w178 ^ state.w181;
		state.w178 = state.w47 & state.w155;
		state.w178 = state.w167 ^ state.w178;
		state.w163 = state.w178 ^ state.w163;
		state.w64 = state.w155 ^ state.w64;
		state.w178 = state.w64 & ~state.w89;
		state.w178 = state.w155 ^ state.w178;
		state.w64 = state.w64 & ~state.w89;
		state.w64 = state.w47 ^ state.w64;
		state.w155 = state.w39 ^ state.w7;
		// w97 still holds w135 & ~w10 here. w56 collects a sum gated by w105 and is XORed with w33
		// at the end.
		state.w167 = state.w26 & state.w97;
		state.w60 = state.w167 ^ state.w60;
		state.w60 = state.w60 & ~state.w105;
		state.w167 = state.w34 & ~state.w97;
		state.w167 = state.w122 ^ state.w167;
		state.w60 = state.w167 ^ state.w60;
		state.w56 = state.w60 ^ state.w56;
		state.w56 = state.w56 ^ state.w33;
		state.w97 = state.w26 & ~state.w97;
		state.w97 = state.w114 ^ state.w97;
		state.w114 = state.w34 & ~state.w97;
		state.w114 = state.w52 ^ state.w114;
		state.w148 = state.w114 ^ state.w148;
		state.w148 = state.w2 & ~state.w148;
		state.w97 = state.w34 & state.w97;
		state.w97 = state.w138 ^ state.w97;
		state.w102 = state.w97 ^ state.w102;
		state.w148 = state.w102 ^ state.w148;
		// After w45 is set, w148 and w102 both receive w7 & w45. Each copy keeps that value until
		// it is XORed with a different partner in the w29 stretch.
		state.w45 = state.w148 ^ state.w45;
		state.w148 = state.w7 & state.w45;
		state.w102 = state.w7 & state.w45;
		state.w127 = state.w45 & ~state.w127;
		// w91 is XORed into w19 and w183, and those go into w184 and w44. After gating by w51 and
		// w123, the sum reaches w20.
		state.w19 = state.w91 ^ state.w19;
		state.w184 = state.w19 ^ state.w184;
		state.w183 = state.w91 ^ state.w183;
		state.w44 = state.w183 ^ state.w44;
		state.w49 = state.w44 ^ state.w49;
		state.w44 = state.w33 & ~state.w91;
		state.w44 = state.w154 ^ state.w44;
		state.w44 = state.w44 & ~state.w51;
		state.w44 = state.w72 ^ state.w44;
		state.w44 = state.w123 & ~state.w44;
		state.w44 = state.w49 ^ state.w44;
		state.w20 = state.w44 ^ state.w20;
		// (w4 | w20) & ~w4 equals w20 & ~w4. For w4=1 both give 0, and for w4=0 both give w20.
		state.w44 = state.w4 | state.w20;
		state.w44 = state.w44 & ~state.w4;
		// w36 | w44 is placed in four words. w49 is XORed with w4 at once, and w72, w154 and w183
		// are each read in a different combination later.
		state.w49 = state.w36 | state.w44;
		state.w49 = state.w4 ^ state.w49;
		state.w72 = state.w36 | state.w44;
		state.w154 = state.w36 | state.w44;
		state.w183 = state.w36 | state.w44;
		state.w19 = state.w4 & ~state.w20;
		state.w19 = state.w19 & ~state.w36;
		state.w19 = state.w44 ^ state.w19;
		state.w19 = state.w140 & ~state.w19;
		// w44 becomes w20 & w4, and w97 becomes w4 & ~w44, which equals w4 & ~w20. The earlier
		// value w20 & ~w4 is recomputed into w44 just below because this reassignment replaced it.
		state.w44 = state.w20 & state.w4;
		state.w97 = state.w4 & ~state.w44;
		state.w138 = state.w36 | state.w97;
		state.w138 = state.w44 ^ state.w138;
		state.w44 = state.w20 & ~state.w4;
		state.w72 = state.w44 ^ state.w72;
		state.w72 = state.w140 & ~state.w72;
		state.w114 = state.w44 & ~state.w36;
		state.w114 = state.w140 & ~state.w114;
		state.w44 = state.w44 & ~state.w36;
		state.w44 = state.w97 ^ state.w44;
		state.w72 = state.w44 ^ state.w72;
		state.w114 = state.w44 ^ state.w114;
		state.w44 = state.w140 & state.w20;
		state.w97 = state.w20 ^ state.w4;
		state.w154 = state.w97 ^ state.w154;
		state.w44 = state.w154 ^ state.w44;
		state.w154 = state.w140 & state.w97;
		state.w154 = state.w49 ^ state.w154;
		state.w154 = state.w154 & state.w12;
		state.w49 = state.w36 | state.w97;
		state.w49 = state.w20 ^ state.w49;
		state.w19 = state.w49 ^ state.w19;
		state.w154 = state.w19 ^ state.w154;
		// w19 must take w124 & ~w154 before w154 is masked by ~w124 on the next line, or it would
		// read the masked value.
		state.w19 = state.w124 & ~state.w154;
		state.w154 = state.w154 & ~state.w124;
		state.w49 = state.w36 | state.w97;
		state.w49 = state.w4 ^ state.w49;
		state.w52 = state.w140 & ~state.w49;
		state.w52 = state.w183 ^ state.w52;
		state.w52 = state.w12 & state.w52;
		state.w52 = state.w72 ^ state.w52;
		state.w19 = state.w52 ^ state.w19;
		// Once w63 is set, it selects between eight pairs. Each of w178, w142, w99, w174, w82,
		// w111, w182 and w64 is ANDed with w63 or its complement and then XORed with a partner.
		state.w63 = state.w19 ^ state.w63;
		state.w178 = state.w63 & state.w178;
		state.w178 = state.w166 ^ state.w178;
		state.w142 = state.w63 & state.w142;
		state.w142 = state.w181 ^ state.w142;
		state.w99 = state.w63 & ~state.w99;
		state.w99 = state.w168 ^ state.w99;
		state.w174 = state.w63 & ~state.w174;
		state.w174 = state.w163 ^ state.w174;
		state.w82 = state.w63 & ~state.w82;
		state.w82 = state.w74 ^ state.w82;
		state.w111 = state.w63 & state.w111;
		state.w111 = state.w165 ^ state.w111;
		state.w182 = state.w63 & ~state.w182;
		state.w182 = state.w128 ^ state.w182;
		state.w64 = state.w63 & state.w64;
		state.w64 = state.w144 ^ state.w64;
		state.w154 = state.w52 ^ state.w154;
		state.w53 = state.w154 ^ state.w53;
		state.w49 = state.w140 & ~state.w49;
		state.w49 = state.w4 ^ state.w49;
		state.w49 = state.w12 & ~state.w49;
		state.w49 = state.w44 ^ state.w49;
		state.w97 = state.w140 & state.w97;
		state.w97 = state.w138 ^ state.w97;
		state.w97 = state.w12 & state.w97;
		state.w97 = state.w114 ^ state.w97;
		state.w114 = state.w124 & ~state.w97;
		state.w114 = state.w49 ^ state.w114;
		state.w11 = state.w114 ^ state.w11;
		// w41 ^ (w11 & ~w41) equals w41 | w11, and w41 ^ (w11 & w41) equals w41 & ~w11. For w11=1
		// and w41=0, the first gives 1 and the second gives 0.
		state.w114 = state.w11 & ~state.w41;
		state.w114 = state.w41 ^ state.w114;
		state.w138 = state.w11 & state.w41;
		state.w44 = state.w11 & state.w41;
		state.w44 = state.w41 ^ state.w44;
		state.w154 = state.w44 & ~state.w134;
		state.w154 = state.w138 ^ state.w154;
		state.w44 = state.w44 & ~state.w134;
		state.w138 = state.w11 & ~state.w41;
		state.w97 = state.w97 & ~state.w124;
		state.w97 = state.w49 ^ state.w97;
		state.w97 = state.w97 ^ state.w123;
		// Derives several functions of w97 and w83. (w97 & ~w83) | w83 gives w97 | w83, the same
		// as w144. w83 & ~(w83 & ~w97) gives w83 & w97, the same as w163. For w97=1 and w83=0,
		// w49, w52, w144 and w74 are 1, while w163, w168 and w181 are 0.
		state.w49 = state.w97 & ~state.w83;
		state.w52 = state.w49 | state.w83;
		state.w144 = state.w97 | state.w83;
		state.w128 = state.w67 | state.w144;
		state.w165 = state.w67 | state.w144;
		state.w74 = state.w97 ^ state.w83;
		state.w163 = state.w83 & state.w97;
		state.w168 = state.w83 & ~state.w97;
		state.w165 = state.w168 ^ state.w165;
		state.w181 = state.w83 & ~state.w168;
		state.w166 = state.w33 & state.w91;
		state.w166 = state.w158 ^ state.w166;
		state.w125 = state.w166 ^ state.w125;
		state.w125 = state.w125 & ~state.w51;
		state.w125 = state.w184 ^ state.w125;
		state.w125 = state.w123 & state.w125;
		state.w125 = state.w185 ^ state.w125;
		// w132 gets its only assignment in apply here. Many of the steps that follow AND it with
		// other words and gate the result by w30 or w38.
		state.w132 = state.w125 ^ state.w132;
		// w125 briefly holds w0 ^ w132, with w0 at its entry value, and is consumed into w156
		// before it is reused.
		state.w125 = state.w0 ^ state.w132;
		state.w185 = state.w36 | state.w132;
		state.w184 = state.w132 & ~state.w48;
		state.w184 = state.w141 ^ state.w184;
		state.w184 = state.w30 | state.w184;
		state.w166 = state.w104 & ~state.w132;
		state.w166 = state.w187 ^ state.w166;
		state.w166 = state.w30 | state.w166;
		state.w156 = state.w132 & ~state.w156;
		state.w156 = state.w3 ^ state.w156;
		state.w184 = state.w156 ^ state.w184;
		state.w156 = state.w132 & state.w14;
		state.w156 = state.w18 ^ state.w156;
		state.w156 = state.w30 | state.w156;
		state.w156 = state.w125 ^ state.w156;
		state.w141 = state.w132 & ~state.w141;
		state.w141 = state.w48 ^ state.w141;
		state.w141 = state.w30 | state.w141;
		state.w48 = state.w132 & state.w104;
		state.w48 = state.w104 ^ state.w48;
		state.w125 = state.w48 & ~state.w30;
		state.w125 = state.w48 ^ state.w125;
		state.w125 = state.w125 | state.w38;
		// w48 = w132 & ~w93 feeds w18, w3 and w158. w3 becomes ((w48 ^ w108) & w36) & ~w187.
		state.w48 = state.w132 & ~state.w93;
		state.w18 = state.w108 & state.w48;
		state.w3 = state.w48 ^ state.w108;
		state.w3 = state.w3 & state.w36;
		state.w3 = state.w3 & ~state.w187;
		state.w158 = state.w48 & state.w36;
		state.w162 = state.w132 & ~state.w162;
		state.w162 = state.w137 ^ state.w162;
		state.w17 = state.w162 ^ state.w17;
		state.w125 = state.w17 ^ state.w125;
		state.w112 = state.w125 ^ state.w112;
		// w125 is reused for w41 ^ w112. The steps that follow combine w11, w41, w112 and w134 in
		// many ways, and most of those terms are later selected by w117.
		state.w125 = state.w41 ^ state.w112;
		state.w17 = state.w125 ^ state.w11;
		state.w17 = state.w17 | state.w134;
		state.w162 = state.w11 & ~state.w125;
		state.w137 = state.w11 & ~state.w125;
		state.w137 = state.w125 ^ state.w137;
		state.w137 = state.w137 | state.w134;
		state.w19 = state.w112 & ~state.w41;
		state.w138 = state.w19 ^ state.w138;
		state.w138 = state.w134 & state.w138;
		state.w138 = state.w114 ^ state.w138;
		state.w72 = state.w112 & ~state.w19;
		state.w72 = state.w11 & ~state.w72;
		state.w72 = state.w19 ^ state.w72;
		state.w72 = state.w72 | state.w134;
		state.w183 = state.w11 & state.w19;
		state.w183 = state.w183 & ~state.w134;
		state.w60 = state.w19 & ~state.w134;
		state.w60 = state.w11 ^ state.w60;
		state.w167 = state.w19 ^ state.w11;
		state.w122 = state.w167 | state.w134;
		state.w122 = state.w114 ^ state.w122;
		state.w114 = state.w11 & ~state.w19;
		state.w114 = state.w125 ^ state.w114;
		state.w125 = state.w114 | state.w134;
		state.w114 = state.w114 ^ state.w134;
		// Since w8 = w41 & ~w112, w162 = w112 | w8 equals w112 | w41. w112=0 with w41=1 gives w8=1
		// and w162=1.
		state.w8 = state.w41 & ~state.w112;
		state.w162 = state.w8 ^ state.w162;
		state.w44 = state.w162 ^ state.w44;
		state.w162 = state.w112 | state.w8;
		state.w85 = state.w11 & state.w162;
		state.w85 = state.w8 ^ state.w85;
		state.w179 = state.w134 & state.w162;
		state.w179 = state.w167 ^ state.w179;
		state.w167 = state.w11 & state.w162;
		state.w167 = state.w19 ^ state.w167;
		state.w167 = state.w167 ^ state.w134;
		state.w160 = state.w11 & state.w162;
		state.w160 = state.w112 ^ state.w160;
		state.w160 = state.w160 | state.w134;
		state.w8 = state.w11 & state.w8;
		state.w8 = state.w19 ^ state.w8;
		state.w160 = state.w8 ^ state.w160;
		state.w8 = state.w11 & state.w112;
		state.w72 = state.w8 ^ state.w72;
		state.w8 = state.w11 & state.w112;
		state.w19 = state.w41 & state.w112;
		state.w8 = state.w19 ^ state.w8;
		state.w137 = state.w8 ^ state.w137;
		state.w19 = state.w19 ^ state.w11;
		state.w125 = state.w19 ^ state.w125;
		state.w19 = state.w112 | state.w41;
		state.w19 = state.w11 & ~state.w19;
		state.w19 = state.w162 ^ state.w19;
		state.w19 = state.w19 & ~state.w134;
		state.w19 = state.w85 ^ state.w19;
		state.w96 = state.w132 & ~state.w96;
		state.w96 = state.w98 ^ state.w96;
		state.w96 = state.w96 & ~state.w30;
		state.w98 = state.w93 ^ state.w132;
		state.w158 = state.w98 ^ state.w158;
		state.w158 = state.w187 | state.w158;
		// (w108 & w132) ^ (w93 & w132) equals (w108 ^ w93) & w132, which is then ORed with w36.
		state.w85 = state.w108 & state.w132;
		state.w162 = state.w93 & state.w132;
		state.w85 = state.w162 ^ state.w85;
		state.w85 = state.w36 | state.w85;
		state.w8 = state.w108 & ~state.w162;
		state.w8 = state.w162 ^ state.w8;
		state.w8 = state.w8 & ~state.w187;
		state.w153 = state.w108 & ~state.w162;
		state.w153 = state.w48 ^ state.w153;
		state.w153 = state.w153 & ~state.w36;
		state.w133 = state.w108 & ~state.w162;
		state.w133 = state.w132 ^ state.w133;
		state.w153 = state.w133 ^ state.w153;
		state.w3 = state.w153 ^ state.w3;
		state.w3 = state.w140 | state.w3;
		state.w153 = state.w108 & state.w162;
		state.w153 = state.w48 ^ state.w153;
		state.w153 = state.w153 & ~state.w36;
		state.w133 = state.w132 & ~state.w162;
		state.w133 = state.w108 & ~state.w133;
		state.w150 = state.w108 & state.w162;
		state.w150 = state.w36 | state.w150;
		state.w150 = state.w98 ^ state.w150;
		state.w8 = state.w150 ^ state.w8;
		state.w3 = state.w8 ^ state.w3;
		// w117 becomes the selector for the next stretch. Many terms are ANDed with w117 or its
		// complement, ORed with w67, and some are gated by w161.
		state.w117 = state.w3 ^ state.w117;
		state.w52 = state.w117 & state.w52;
		state.w52 = state.w168 ^ state.w52;
		state.w52 = state.w67 | state.w52;
		state.w3 = state.w117 & ~state.w168;
		state.w3 = state.w168 ^ state.w3;
		state.w8 = state.w67 | state.w3;
		state.w150 = state.w117 & ~state.w168;
		state.w98 = state.w117 & state.w168;
		state.w98 = state.w83 ^ state.w98;
		state.w72 = state.w117 & state.w72;
		state.w72 = state.w125 ^ state.w72;
		state.w125 = state.w117 & state.w97;
		state.w125 = state.w74 ^ state.w125;
		state.w146 = state.w67 | state.w125;
		state.w126 = state.w67 | state.w125;
		state.w65 = state.w117 & state.w74;
		state.w128 = state.w65 ^ state.w128;
		state.w65 = state.w117 & state.w49;
		state.w143 = state.w117 & state.w97;
		state.w143 = state.w143 & ~state.w67;
		state.w143 = state.w98 ^ state.w143;
		state.w17 = state.w117 & ~state.w17;
		state.w17 = state.w60 ^ state.w17;
		state.w17 = state.w161 & state.w17;
		state.w49 = state.w49 ^ state.w117;
		state.w49 = state.w67 | state.w49;
		state.w49 = state.w3 ^ state.w49;
		state.w3 = state.w117 & state.w168;
		state.w3 = state.w168 ^ state.w3;
		state.w3 = state.w3 & ~state.w67;
		state.w60 = state.w67 & ~state.w117;
		state.w168 = state.w117 & state.w168;
		state.w168 = state.w97 ^ state.w168;
		state.w168 = state.w67 | state.w168;
		state.w98 = state.w117 & ~state.w97;
		state.w98 = state.w83 ^ state.w98;
		state.w90 = state.w98 & state.w67;
		state.w90 = state.w125 ^ state.w90;
		state.w126 = state.w98 ^ state.w126;
		state.w163 = state.w117 & state.w163;
		state.w163 = state.w144 ^ state.w163;
		state.w146 = state.w163 ^ state.w146;
		state.w163 = state.w117 & ~state.w83;
		state.w163 = state.w97 ^ state.w163;
		state.w168 = state.w163 ^ state.w168;
		state.w160 = state.w117 & ~state.w160;
		state.w160 = state.w19 ^ state.w160;
		state.w163 = state.w117 & ~state.w97;
		state.w163 = state.w144 ^ state.w163;
		state.w183 = state.w117 & ~state.w183;
		state.w183 = state.w114 ^ state.w183;
		state.w17 = state.w183 ^ state.w17;
		state.w14 = state.w17 ^ state.w14;
		state.w17 = state.w117 & ~state.w74;
		state.w17 = state.w181 ^ state.w17;
		state.w17 = state.w67 | state.w17;
		state.w17 = state.w163 ^ state.w17;
		state.w163 = state.w117 & state.w97;
		state.w163 = state.w97 ^ state.w163;
		state.w8 = state.w163 ^ state.w8;
		state.w167 = state.w167 | state.w117;
		state.w167 = state.w19 ^ state.w167;
		state.w137 = state.w117 & ~state.w137;
		state.w137 = state.w138 ^ state.w137;
		state.w137 = state.w137 & state.w161;
		state.w137 = state.w72 ^ state.w137;
		state.w105 = state.w137 ^ state.w105;
		state.w44 = state.w117 & state.w44;
		state.w44 = state.w154 ^ state.w44;
		state.w44 = state.w161 & ~state.w44;
		state.w44 = state.w160 ^ state.w44;
		// w44 is finished with an XOR of w76, and w160 receives its complement. The complement
		// must be taken after the XOR, or w160 would not match the final w44. The same order holds
		// for w122 and w167 just below.
		state.w44 = state.w44 ^ state.w76;
		state.w160 = ~state.w44;
		state.w122 = state.w117 & ~state.w122;
		state.w122 = state.w179 ^ state.w122;
		state.w122 = state.w161 & ~state.w122;
		state.w122 = state.w167 ^ state.w122;
		state.w122 = state.w122 ^ state.w36;
		state.w167 = ~state.w122;
		state.w74 = state.w74 ^ state.w117;
		state.w52 = state.w74 ^ state.w52;
		state.w147 = state.w132 & state.w147;
		state.w147 = state.w187 ^ state.w147;
		state.w141 = state.w147 ^ state.w141;
		state.w141 = state.w38 | state.w141;
		state.w147 = state.w108 & state.w132;
		state.w147 = state.w132 ^ state.w147;
		state.w147 = state.w147 & ~state.w36;
		state.w147 = state.w93 ^ state.w147;
		state.w147 = state.w187 | state.w147;
		state.w74 = state.w108 & ~state.w132;
		state.w74 = state.w74 & ~state.w36;
		// This is the first assignment of w0, made after its entry value was used for w125 above.
		state.w0 = state.w132 & ~state.w0;
		state.w0 = state.w27 ^ state.w0;
		state.w166 = state.w0 ^ state.w166;
		state.w141 = state.w166 ^ state.w141;
		state.w51 = state.w141 ^ state.w51;
		state.w141 = state.w51 & ~state.w56;
		state.w166 = state.w51 & ~state.w56;
		state.w73 = state.w132 & ~state.w73;
		state.w73 = state.w104 ^ state.w73;
		state.w73 = state.w73 & ~state.w30;
		state.w130 = state.w132 & ~state.w130;
		state.w130 = state.w57 ^ state.w130;
		state.w96 = state.w130 ^ state.w96;
		state.w96 = state.w96 & ~state.w38;
		state.w96 = state.w184 ^ state.w96;
		// Once w55 is set, it selects four pairs, which go into w124, w64, w86 and w10. w174, w82
		// and w178 then receive the complements of the first three.
		state.w55 = state.w96 ^ state.w55;
		state.w174 = state.w55 & ~state.w174;
		state.w174 = state.w182 ^ state.w174;
		state.w124 = state.w174 ^ state.w124;
		state.w174 = ~state.w124;
		state.w64 = state.w55 & state.w64;
		state.w64 = state.w82 ^ state.w64;
		state.w64 = state.w64 ^ state.w187;
		state.w82 = ~state.w64;
		state.w178 = state.w55 & ~state.w178;
		state.w178 = state.w111 ^ state.w178;
		state.w86 = state.w178 ^ state.w86;
		state.w178 = ~state.w86;
		state.w99 = state.w55 & state.w99;
		state.w99 = state.w142 ^ state.w99;
		state.w10 = state.w99 ^ state.w10;
		// w99 briefly holds w132 ^ w108 for w85, then becomes w93 | w132 for the w162 and w18
		// terms.
		state.w99 = state.w132 ^ state.w108;
		state.w85 = state.w99 ^ state.w85;
		state.w99 = state.w93 | state.w132;
		state.w142 = state.w108 & ~state.w99;
		state.w142 = state.w162 ^ state.w142;
		state.w162 = state.w108 & state.w99;
		state.w162 = state.w99 ^ state.w162;
		state.w162 = state.w36 | state.w162;
		state.w162 = state.w142 ^ state.w162;
		state.w18 = state.w99 ^ state.w18;
		state.w18 = state.w18 & ~state.w187;
		state.w18 = state.w162 ^ state.w18;
		state.w162 = state.w108 & ~state.w99;
		state.w162 = state.w93 ^ state.w162;
		state.w162 = state.w162 & ~state.w36;
		state.w162 = state.w180 ^ state.w162;
		state.w158 = state.w162 ^ state.w158;
		state.w162 = state.w108 & ~state.w99;
		state.w162 = state.w48 ^ state.w162;
		state.w162 = state.w162 & state.w36;
		state.w162 = state.w93 ^ state.w162;
		state.w147 = state.w162 ^ state.w147;
		state.w147 = state.w147 | state.w140;
		state.w147 = state.w18 ^ state.w147;
		// This is the second assignment of w5. Earlier reads used the chain value, and from here
		// w5 means the new value, which most of the next seventy steps combine with w21, w51, w56
		// and w84.
		state.w5 = state.w147 ^ state.w5;
		state.w147 = state.w5 & ~state.w84;
		state.w18 = state.w5 & ~state.w56;
		state.w162 = state.w5 & ~state.w18;
		state.w162 = state.w51 & ~state.w162;
		state.w166 = state.w18 ^ state.w166;
		state.w48 = state.w18 ^ state.w51;
		state.w180 = state.w51 & state.w18;
		state.w142 = state.w51 & state.w18;
		state.w111 = state.w5 & ~state.w84;
		state.w111 = state.w21 ^ state.w111;
		state.w182 = state.w5 & ~state.w21;
		state.w96 = state.w5 ^ state.w21;
		state.w184 = state.w84 | state.w96;
		state.w130 = state.w96 & ~state.w84;
		state.w57 = state.w84 | state.w96;
		state.w104 = state.w96 & ~state.w84;
		state.w0 = state.w51 & state.w5;
		state.w179 = state.w51 & ~state.w5;
		state.w154 = state.w84 | state.w5;
		state.w154 = state.w96 ^ state.w154;
		state.w96 = state.w21 | state.w5;
		state.w137 = state.w84 | state.w96;
		state.w96 = state.w96 & ~state.w21;
		state.w72 = state.w84 | state.w96;
		state.w137 = state.w96 ^ state.w137;
		state.w96 = state.w51 & state.w5;
		state.w138 = state.w51 & ~state.w5;
		state.w19 = state.w56 | state.w5;
		state.w163 = state.w19 ^ state.w51;
		state.w181 = state.w51 & ~state.w19;
		state.w181 = state.w56 ^ state.w181;
		state.w183 = state.w51 & ~state.w19;
		state.w141 = state.w19 ^ state.w141;
		state.w141 = state.w97 & ~state.w141;
		state.w19 = state.w51 & ~state.w5;
		state.w19 = state.w18 ^ state.w19;
		// w21 & ~(w5 & w21) reduces to w21 & ~w5. For w21=1 and w5=1 the result is 0, and for
		// w21=1 and w5=0 it is 1.
		state.w114 = state.w5 & state.w21;
		state.w144 = state.w21 & ~state.w114;
		state.w184 = state.w144 ^ state.w184;
		state.w104 = state.w144 ^ state.w104;
		state.w98 = state.w84 | state.w144;
		state.w98 = state.w144 ^ state.w98;
		state.w139 = state.w114 ^ state.w139;
		state.w114 = state.w56 & ~state.w5;
		state.w144 = state.w51 & ~state.w114;
		state.w162 = state.w114 ^ state.w162;
		state.w96 = state.w114 ^ state.w96;
		state.w142 = state.w114 ^ state.w142;
		state.w125 = state.w114 | state.w5;
		state.w180 = state.w125 ^ state.w180;
		state.w144 = state.w125 ^ state.w144;
		state.w144 = state.w97 & state.w144;
		state.w125 = state.w51 & ~state.w114;
		state.w125 = state.w114 ^ state.w125;
		state.w70 = state.w51 & state.w114;
		state.w70 = state.w18 ^ state.w70;
		state.w138 = state.w114 ^ state.w138;
		state.w157 = state.w114 ^ state.w51;
		state.w88 = state.w51 & state.w5;
		state.w88 = state.w56 ^ state.w88;
		state.w87 = state.w56 ^ state.w5;
		state.w43 = state.w51 & state.w87;
		state.w43 = state.w56 ^ state.w43;
		state.w92 = state.w87 ^ state.w51;
		state.w179 = state.w87 ^ state.w179;
		state.w87 = state.w21 & ~state.w5;
		state.w147 = state.w87 ^ state.w147;
		state.w69 = state.w5 ^ state.w84;
		// (w93 | w132) & ~w132 equals w93 & ~w132.
		state.w99 = state.w99 & ~state.w132;
		// This is the first assignment of w36 in apply. Every read of w36 above this point saw its
		// entry value.
		state.w36 = state.w36 | state.w99;
		state.w36 = state.w133 ^ state.w36;
		state.w36 = state.w36 & ~state.w187;
		state.w133 = state.w108 & ~state.w132;
		state.w133 = state.w132 ^ state.w133;
		state.w153 = state.w133 ^ state.w153;
		state.w36 = state.w153 ^ state.w36;
		state.w36 = state.w36 & ~state.w140;
		state.w36 = state.w158 ^ state.w36;
		state.w115 = state.w36 ^ state.w115;
		state.w36 = state.w89 & ~state.w115;
		state.w158 = state.w89 ^ state.w115;
		state.w153 = state.w115 | state.w89;
		state.w133 = state.w89 & ~state.w115;
		state.w118 = state.w115 | state.w89;
		state.w109 = state.w89 & ~state.w115;
		state.w35 = state.w89 & ~state.w115;
		// w89 ^ (w89 & ~w115) leaves w89 & w115. For w89=1, w115=0 gives 0 and w115=1 gives 1.
		state.w35 = state.w89 ^ state.w35;
		state.w35 = state.w35 & state.w112;
		state.w35 = state.w134 & ~state.w35;
		state.w78 = state.w132 & ~state.w78;
		state.w78 = state.w27 ^ state.w78;
		state.w73 = state.w78 ^ state.w73;
		state.w73 = state.w73 | state.w38;
		state.w73 = state.w156 ^ state.w73;
		// This is the first assignment of w29, and all earlier reads saw its entry value. The rest
		// of the stretch builds terms from w29, w7, w37, w45 and w53.
		state.w29 = state.w73 ^ state.w29;
		state.w73 = state.w71 & ~state.w29;
		state.w73 = state.w37 ^ state.w73;
		state.w73 = state.w45 | state.w73;
		state.w156 = state.w172 & ~state.w29;
		// w172 ^ (w172 & ~w29) leaves w172 & w29.
		state.w156 = state.w172 ^ state.w156;
		state.w78 = state.w156 & ~state.w45;
		state.w182 = state.w182 & state.w29;
		state.w182 = state.w98 ^ state.w182;
		state.w182 = state.w37 & state.w182;
		state.w27 = state.w29 | state.w71;
		state.w27 = state.w7 ^ state.w27;
		state.w27 = state.w45 & ~state.w27;
		state.w130 = state.w29 & ~state.w130;
		state.w130 = state.w137 ^ state.w130;
		state.w137 = state.w101 & ~state.w29;
		state.w151 = state.w29 | state.w37;
		state.w151 = state.w37 ^ state.w151;
		state.w78 = state.w151 ^ state.w78;
		state.w148 = state.w151 ^ state.w148;
		state.w148 = state.w53 & ~state.w148;
		state.w148 = state.w78 ^ state.w148;
		state.w151 = state.w151 & ~state.w45;
		state.w78 = state.w29 | state.w7;
		state.w110 = state.w45 & ~state.w78;
		state.w110 = state.w101 ^ state.w110;
		state.w110 = state.w53 & state.w110;
		state.w13 = state.w45 & ~state.w78;
		state.w13 = state.w137 ^ state.w13;
		state.w110 = state.w13 ^ state.w110;
		state.w78 = state.w45 & ~state.w78;
		state.w78 = state.w37 ^ state.w78;
		state.w78 = state.w53 & ~state.w78;
		state.w68 = state.w29 | state.w68;
		state.w68 = state.w71 ^ state.w68;
		state.w127 = state.w68 ^ state.w127;
		state.w78 = state.w127 ^ state.w78;
		state.w127 = state.w175 ^ state.w29;
		state.w151 = state.w127 ^ state.w151;
		state.w184 = state.w184 & ~state.w29;
		state.w184 = state.w98 ^ state.w184;
		state.w184 = state.w37 & ~state.w184;
		state.w98 = state.w94 & ~state.w29;
		state.w98 = state.w172 ^ state.w98;
		state.w102 = state.w98 ^ state.w102;
		state.w102 = state.w53 & state.w102;
		state.w73 = state.w98 ^ state.w73;
		state.w94 = state.w94 & ~state.w29;
		state.w94 = state.w45 & ~state.w94;
		state.w94 = state.w127 ^ state.w94;
		state.w111 = state.w29 & state.w111;
		state.w111 = state.w69 ^ state.w111;
		state.w69 = state.w45 | state.w29;
		state.w102 = state.w69 ^ state.w102;
		state.w57 = state.w29 | state.w57;
		state.w57 = state.w87 ^ state.w57;
		state.w57 = state.w37 & state.w57;
		state.w57 = state.w111 ^ state.w57;
		state.w87 = state.w29 & state.w87;
		state.w87 = state.w72 ^ state.w87;
		state.w87 = state.w37 & ~state.w87;
		state.w87 = state.w130 ^ state.w87;
		state.w130 = state.w172 & ~state.w29;
		state.w130 = state.w175 ^ state.w130;
		state.w130 = state.w130 & ~state.w45;
		state.w130 = state.w156 ^ state.w130;
		state.w130 = state.w53 & ~state.w130;
		state.w147 = state.w29 & state.w147;
		state.w147 = state.w154 ^ state.w147;
		state.w184 = state.w147 ^ state.w184;
		state.w104 = state.w29 & ~state.w104;
		state.w104 = state.w139 ^ state.w104;
		state.w182 = state.w104 ^ state.w182;
		state.w104 = state.w71 & ~state.w29;
		state.w104 = state.w101 ^ state.w104;
		state.w104 = state.w104 & ~state.w45;
		state.w104 = state.w127 ^ state.w104;
		state.w130 = state.w104 ^ state.w130;
		state.w175 = state.w29 | state.w175;
		state.w175 = state.w71 ^ state.w175;
		state.w27 = state.w175 ^ state.w27;
		state.w27 = state.w53 & ~state.w27;
		state.w27 = state.w151 ^ state.w27;
		// w7 ^ (w7 & ~w29) leaves w7 & w29. That value is then masked by ~w45 and XORed with w29.
		state.w151 = state.w7 & ~state.w29;
		state.w151 = state.w7 ^ state.w151;
		state.w151 = state.w151 & ~state.w45;
		state.w151 = state.w29 ^ state.w151;
		state.w151 = state.w53 & state.w151;
		state.w151 = state.w73 ^ state.w151;
		// w172 is overwritten only after its reads for w156, w98 and w130 above.
		state.w172 = state.w172 & ~state.w29;
		state.w172 = state.w172 & state.w45;
		state.w172 = state.w53 & ~state.w172;
		state.w172 = state.w94 ^ state.w172;
		// w94 is reassigned only after its value has been folded into w172 on the previous line.
		// Here it becomes w108 & (w93 & ~w132).
		state.w94 = state.w93 & ~state.w132;
		state.w94 = state.w108 & state.w94;
		state.w185 = state.w94 ^ state.w185;
		state.w185 = state.w187 | state.w185;
		state.w185 = state.w99 ^ state.w185;
		state.w185 = state.w185 & ~state.w140;
		state.w74 = state.w94 ^ state.w74;
		state.w74 = state.w187 | state.w74;
		state.w74 = state.w85 ^ state.w74;
		state.w185 = state.w74 ^ state.w185;
		// w23 absorbs the sum of the two w187-gated terms, one of them masked by ~w140.
		state.w23 = state.w185 ^ state.w23;
		// Reads the w91 set from w154 ^ w5 in the w135 stretch and leaves w33 & ~w91 in the state.
		state.w91 = state.w33 & ~state.w91;
	}
}
