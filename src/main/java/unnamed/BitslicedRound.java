/*
 * Runs a fixed, branch-free sequence of about a thousand bitwise assignments over the numbered
 * words of one CipherState object, and exposes it through the BlockTransform interface. The
 * constructor stores the state reference, and apply never reads or writes its byte arguments.
 * Every step combines at most two words with AND, OR, XOR or AND with a complemented operand, so
 * each bit position is computed independently of all the others. Many words act as scratch and are
 * overwritten several times. Others are updated by XOR with their own old value, so the outcome
 * depends on the state held before the call and on the exact statement order.
 */
package unnamed;

/**
 * Holds nothing but the CipherState reference, so two instances built over the same CipherState
 * work on the same words, and a call through either changes what the other reads next.
 */
final class BitslicedRound implements BlockTransform {

    /**
     * Final, so an instance always operates on the object chosen at construction; the words inside
     * that object are still rewritten on every apply.
     */
    private final CipherState cipherState;

    /**
     * Keeps the reference exactly as passed; if it is null, apply throws NullPointerException at
     * its first field access.
     */
    BitslicedRound(CipherState cipherState) {
        this.cipherState = cipherState;
    }

    // Fixed boolean network over the shared bitsliced state words; the byte arrays are not read or written here.
    @Override
    public final void apply(byte input[], byte output[]) {

        // Aliases the state in a local; every read and write below goes straight to the object's
        // fields, so each step sees whatever the previous assignment to that word left there.
        CipherState s = this.cipherState;

        // The first chain reads w34, w67, w139, w105, w69 and w64 as they were before the call and
        // folds its result into w64 by XOR. For one bit with w34=0, w67=1, w139=1, w105=0, w69=0,
        // w64=0: ~0&1=1, 1^1=0, 0|0=0, 0^0=0, so w64 stays 0. Where w34 is 1 the first AND clears
        // the lane, and w64 then gains w69 ^ (w105 | w139).
        s.w67 = ~s.w34 & s.w67;     s.w67 = s.w139 ^ s.w67;     s.w67 = s.w105 | s.w67;     s.w67 = s.w69 ^ s.w67;      s.w64 = s.w67 ^ s.w64;
        // w45 reads the w64 just produced, so these two statements cannot swap places; w114 is
        // rebuilt from its incoming value and then feeds w96 at the start of the next line.
        s.w45 = s.w64 ^ s.w45;      s.w114 = s.w2 | s.w114;     s.w114 = s.w94 ^ s.w114;    s.w114 = s.w114 | s.w34;    s.w114 = s.w152 ^ s.w114;
        // Where w10 is 0 the AND clears w96, so w43 is XORed with w141 alone in that lane;
        // elsewhere it also receives w114 ^ w96.
        s.w96 = s.w114 ^ s.w96;     s.w96 = s.w10 & s.w96;      s.w96 = s.w141 ^ s.w96;     s.w43 = s.w96 ^ s.w43;      s.w78 = s.w116 ^ s.w78;
        // w30 is updated by XOR before being read into w78 = w30 & w0, and almost every scratch
        // word on the following lines is derived from that fresh w78 and w62. Both w96 and w141
        // start from w62 & w78 and then go separate ways.
        s.w30 = s.w78 ^ s.w30;      s.w78 = s.w30 & s.w0;       s.w116 = s.w62 & ~s.w78;    s.w96 = s.w62 & s.w78;      s.w141 = s.w62 & s.w78;
        // w94, w64 and w67 all take w62 & ~w152 using the w152 = w0 & ~w78 just set, and w152
        // itself is overwritten last so all three see the same operand. w64 was already read into
        // w45, which is why it can be reused as scratch here.
        s.w141 = s.w54 & ~s.w141;   s.w114 = s.w54 & s.w78;     s.w152 = s.w0 & ~s.w78;     s.w94 = s.w62 & ~s.w152;    s.w64 = s.w62 & ~s.w152;
        s.w64 = s.w30 ^ s.w64;      s.w67 = s.w62 & ~s.w152;    s.w67 = s.w78 ^ s.w67;      s.w67 = s.w67 | s.w54;      s.w152 = s.w62 & ~s.w152;
        s.w69 = s.w30 | s.w160;     s.w69 = s.w163 ^ s.w69;     s.w69 = s.w69 ^ s.w38;      s.w139 = s.w108 & ~s.w30;   s.w139 = s.w139 & s.w38;
        // Where w6 is 1 the mask clears w139, so the XOR leaves w139 equal to w69 in that lane.
        // w69 is overwritten right after this, so that read must come first.
        s.w139 = s.w163 ^ s.w139;   s.w139 = s.w139 & ~s.w6;    s.w139 = s.w69 ^ s.w139;    s.w69 = s.w160 & ~s.w30;    s.w69 = s.w59 ^ s.w69;
        // w97 ^ (w62 & ~w97) reduces to w97 | w62. Example: with w97=0 and w62=1 it gives 0 ^ 1 =
        // 1, and with w97=1 it gives 1 regardless of w62. w54 then masks out the complement of
        // that value.
        s.w69 = s.w69 & s.w38;      s.w97 = s.w30 | s.w0;       s.w87 = s.w62 & ~s.w97;     s.w87 = s.w97 ^ s.w87;      s.w87 = s.w54 & ~s.w87;
        s.w111 = s.w62 & s.w97;     s.w111 = s.w30 ^ s.w111;    s.w114 = s.w111 ^ s.w114;   s.w114 = s.w38 | s.w114;    s.w111 = s.w54 & s.w111;
        s.w162 = s.w97 | s.w54;     s.w116 = s.w97 ^ s.w116;    s.w97 = s.w116 ^ s.w54;     s.w18 = s.w30 & ~s.w0;      s.w152 = s.w18 ^ s.w152;
        s.w152 = s.w152 & ~s.w54;   s.w152 = s.w153 ^ s.w152;   s.w130 = s.w18 ^ s.w62;     s.w111 = s.w130 ^ s.w111;   s.w130 = s.w18 & ~s.w54;
        s.w130 = s.w116 ^ s.w130;   s.w130 = s.w38 | s.w130;    s.w96 = s.w18 ^ s.w96;      s.w116 = s.w62 & s.w18;     s.w116 = s.w78 ^ s.w116;
        s.w116 = s.w54 & ~s.w116;   s.w116 = s.w96 ^ s.w116;    s.w116 = s.w116 & ~s.w38;   s.w116 = s.w97 ^ s.w116;    s.w18 = s.w62 & s.w18;
        s.w97 = s.w30 ^ s.w0;       s.w18 = s.w97 ^ s.w18;      s.w67 = s.w18 ^ s.w67;      s.w67 = s.w67 & ~s.w38;     s.w96 = s.w62 & s.w97;
        // w60 ^ (w60 & ~w30) reduces to w60 & w30; with w30=0 it gives w60 ^ w60 = 0. On the next
        // line, where w6 is 1, the masked XOR leaves w78 equal to w30, so the final value there is
        // w14 & ~w30.
        s.w96 = s.w78 ^ s.w96;      s.w99 = s.w62 & ~s.w97;     s.w99 = s.w78 ^ s.w99;      s.w78 = s.w60 & ~s.w30;     s.w78 = s.w60 ^ s.w78;
        s.w78 = s.w78 & s.w38;      s.w78 = s.w30 ^ s.w78;      s.w78 = s.w78 & ~s.w6;      s.w78 = s.w30 ^ s.w78;      s.w78 = s.w14 & ~s.w78;
        s.w147 = s.w0 & ~s.w30;     s.w144 = s.w62 & s.w147;    s.w66 = s.w54 & ~s.w144;    s.w66 = s.w64 ^ s.w66;      s.w66 = s.w38 | s.w66;
        s.w66 = s.w111 ^ s.w66;     s.w144 = s.w54 & s.w144;    s.w144 = s.w99 ^ s.w144;    s.w99 = s.w62 & s.w147;     s.w99 = s.w97 ^ s.w99;
        s.w141 = s.w99 ^ s.w141;    s.w141 = s.w38 | s.w141;    s.w99 = s.w62 & s.w147;     s.w99 = s.w147 ^ s.w99;     s.w99 = s.w54 & s.w99;
        // w46 selects here: where w46 is 0 the AND clears w130, so w121 is XORed with w66 alone.
        // The freshly updated w121 is read at once by w161, w76 and w130.
        s.w99 = s.w18 ^ s.w99;      s.w130 = s.w99 ^ s.w130;    s.w130 = s.w46 & s.w130;    s.w130 = s.w66 ^ s.w130;    s.w121 = s.w130 ^ s.w121;
        s.w161 = s.w121 | s.w161;   s.w76 = s.w76 & ~s.w121;    s.w130 = s.w121 | s.w157;   s.w66 = s.w54 & s.w147;     s.w66 = s.w153 ^ s.w66;
        // The same w46 selection feeds w9: where w46 is 0, w9 is XORed with w116 alone. The lines
        // that follow build products of w9 with w134, w115 and w89, which later XOR into w137,
        // w151, w164, w86 and w158.
        s.w66 = s.w66 & ~s.w38;     s.w66 = s.w144 ^ s.w66;     s.w66 = s.w46 & ~s.w66;     s.w66 = s.w116 ^ s.w66;     s.w9 = s.w66 ^ s.w9;
        s.w66 = s.w9 & s.w134;      s.w116 = s.w66 & ~s.w115;   s.w144 = s.w66 & ~s.w115;   s.w137 = s.w66 ^ s.w137;    s.w66 = s.w9 & ~s.w134;
        s.w153 = s.w66 & ~s.w115;   s.w153 = s.w66 ^ s.w153;    s.w99 = s.w66 ^ s.w115;     s.w18 = s.w89 & ~s.w99;     s.w97 = s.w89 & s.w99;
        s.w97 = s.w137 ^ s.w97;     s.w66 = s.w66 & s.w89;      s.w66 = s.w153 ^ s.w66;     s.w153 = s.w134 ^ s.w9;     s.w137 = s.w153 & ~s.w89;
        s.w151 = s.w153 ^ s.w151;   s.w111 = s.w89 & s.w151;    s.w64 = s.w89 & ~s.w151;    s.w64 = s.w9 ^ s.w64;       s.w74 = s.w134 | s.w9;
        s.w124 = s.w74 & ~s.w9;     s.w143 = s.w89 | s.w124;    s.w143 = s.w99 ^ s.w143;    s.w164 = s.w124 ^ s.w164;   s.w124 = s.w164 & s.w89;
        s.w124 = s.w9 ^ s.w124;     s.w164 = s.w164 & s.w89;    s.w116 = s.w74 ^ s.w116;    s.w164 = s.w116 ^ s.w164;   s.w86 = s.w74 ^ s.w86;
        s.w86 = s.w86 & ~s.w89;     s.w116 = s.w9 & ~s.w115;    s.w116 = s.w134 ^ s.w116;   s.w116 = s.w116 & ~s.w89;   s.w116 = s.w151 ^ s.w116;
        s.w151 = s.w134 & ~s.w9;    s.w144 = s.w151 ^ s.w144;   s.w18 = s.w144 ^ s.w18;     s.w144 = s.w151 & ~s.w115;  s.w144 = s.w74 ^ s.w144;
        s.w111 = s.w144 ^ s.w111;   s.w137 = s.w144 ^ s.w137;   s.w151 = s.w151 & ~s.w115;  s.w151 = s.w9 ^ s.w151;     s.w158 = s.w151 ^ s.w158;
        s.w151 = s.w9 ^ s.w115;     s.w151 = s.w89 | s.w151;    s.w151 = s.w153 ^ s.w151;   s.w94 = s.w147 ^ s.w94;     s.w94 = s.w54 & s.w94;
        // w126 ^ ((w126 ^ w30) & ~w38) picks w126 in lanes where w38 is 1 and w30 where it is 0.
        // Example: with w38=0, w126=1 and w30=0 the result is 1 ^ (1 ^ 0) = 0, which equals w30.
        // The incoming w126 must be read here before the next line overwrites it.
        s.w94 = s.w96 ^ s.w94;      s.w67 = s.w94 ^ s.w67;      s.w94 = s.w126 ^ s.w30;     s.w94 = s.w94 & ~s.w38;     s.w94 = s.w126 ^ s.w94;
        s.w94 = s.w6 | s.w94;       s.w126 = s.w60 & ~s.w30;    s.w65 = s.w126 ^ s.w65;     s.w65 = s.w6 | s.w65;       s.w96 = s.w126 & s.w38;
        s.w96 = s.w163 ^ s.w96;     s.w96 = s.w6 | s.w96;       s.w96 = s.w126 ^ s.w96;     s.w96 = s.w14 & s.w96;      s.w96 = s.w139 ^ s.w96;
        // w33 is read with its value from before the call; it is first overwritten much later, so
        // moving that later overwrite above this point would change w96. The new w96 then gates a
        // block built from w41, w57 and w3.
        s.w96 = s.w96 ^ s.w33;      s.w164 = s.w164 & ~s.w96;   s.w164 = s.w137 ^ s.w164;   s.w137 = s.w96 & ~s.w41;    s.w139 = s.w57 & s.w137;
        s.w137 = s.w137 ^ s.w57;    s.w13 = s.w137 ^ s.w13;     s.w158 = s.w158 | s.w96;    s.w137 = s.w41 | s.w96;     s.w126 = s.w57 & ~s.w137;
        s.w126 = s.w96 ^ s.w126;    s.w126 = s.w126 & s.w3;     s.w163 = s.w57 & s.w137;    s.w147 = s.w57 & ~s.w137;   s.w153 = s.w3 & ~s.w147;
        s.w153 = s.w128 ^ s.w153;   s.w128 = s.w137 & ~s.w96;   s.w144 = s.w137 ^ s.w57;    s.w74 = s.w3 | s.w144;      s.w131 = s.w137 ^ s.w131;
        s.w126 = s.w131 ^ s.w126;   s.w131 = s.w96 & s.w41;     s.w99 = s.w3 | s.w131;      s.w100 = s.w131 ^ s.w57;    s.w100 = s.w100 ^ s.w3;
        s.w138 = s.w96 & ~s.w131;   s.w139 = s.w138 ^ s.w139;   s.w72 = s.w138 ^ s.w72;     s.w72 = s.w3 | s.w72;       s.w72 = s.w57 ^ s.w72;
        s.w150 = s.w138 ^ s.w150;   s.w138 = s.w3 & ~s.w150;    s.w106 = s.w41 ^ s.w96;     s.w163 = s.w106 ^ s.w163;   s.w163 = s.w3 | s.w163;
        s.w155 = s.w57 & s.w106;    s.w155 = s.w131 ^ s.w155;   s.w155 = s.w155 & ~s.w3;    s.w155 = s.w150 ^ s.w155;   s.w150 = s.w57 & s.w106;
        s.w150 = s.w128 ^ s.w150;   s.w150 = s.w3 & ~s.w150;    s.w106 = s.w57 & ~s.w106;   s.w106 = s.w137 ^ s.w106;   s.w106 = s.w3 | s.w106;
        s.w106 = s.w147 ^ s.w106;   s.w79 = s.w96 ^ s.w79;      s.w163 = s.w79 ^ s.w163;    s.w127 = s.w79 ^ s.w127;    s.w124 = s.w96 | s.w124;
        // Where w96 is 1 the mask collapses w18 to w97, and on the next line w64 to w151; where
        // w96 is 0, each becomes the XOR of its old value with that word.
        s.w124 = s.w66 ^ s.w124;    s.w66 = s.w3 & ~s.w96;      s.w66 = s.w139 ^ s.w66;     s.w18 = s.w18 & ~s.w96;     s.w18 = s.w97 ^ s.w18;
        s.w64 = s.w64 & ~s.w96;     s.w64 = s.w151 ^ s.w64;     s.w151 = s.w57 & ~s.w96;    s.w151 = s.w96 ^ s.w151;    s.w150 = s.w151 ^ s.w150;
        s.w151 = s.w3 | s.w151;     s.w111 = s.w111 & ~s.w96;   s.w111 = s.w116 ^ s.w111;   s.w86 = s.w96 | s.w86;      s.w86 = s.w143 ^ s.w86;
        s.w143 = s.w75 & ~s.w30;    s.w143 = s.w59 ^ s.w143;    s.w59 = s.w143 & s.w38;     s.w71 = s.w143 ^ s.w71;     s.w143 = s.w108 & ~s.w30;
        s.w143 = s.w160 ^ s.w143;   s.w59 = s.w143 ^ s.w59;     s.w59 = s.w6 | s.w59;       s.w75 = s.w75 & ~s.w30;     s.w75 = s.w108 ^ s.w75;
        s.w75 = s.w75 & s.w38;      s.w160 = s.w30 ^ s.w62;     s.w162 = s.w160 ^ s.w162;   s.w141 = s.w162 ^ s.w141;   s.w87 = s.w160 ^ s.w87;
        s.w114 = s.w87 ^ s.w114;    s.w114 = s.w46 & ~s.w114;   s.w114 = s.w67 ^ s.w114;    s.w11 = s.w114 ^ s.w11;     s.w114 = s.w30 | s.w60;
        s.w114 = s.w92 ^ s.w114;    s.w69 = s.w114 ^ s.w69;     s.w75 = s.w114 ^ s.w75;     s.w59 = s.w75 ^ s.w59;      s.w75 = s.w30 | s.w60;
        s.w75 = s.w22 ^ s.w75;      s.w75 = s.w75 & ~s.w38;     s.w75 = s.w6 | s.w75;       s.w75 = s.w69 ^ s.w75;      s.w75 = s.w14 & ~s.w75;
        s.w69 = s.w30 | s.w108;     s.w69 = s.w38 & s.w69;      s.w69 = s.w143 ^ s.w69;     s.w94 = s.w69 ^ s.w94;      s.w78 = s.w94 ^ s.w78;
        // w121 routes the w95 term between two outputs. w73 keeps w95 only in lanes where w121 is
        // 0, while the new w95 is the complement of the old one only where w121 is 1. Both are
        // then XORed with w113, so w34 gains w113 ^ (w95 & ~w121) and w149 gains w113 ^ (w121 &
        // ~w95). w34 was read by the first chains with its value from before the call.
        s.w29 = s.w78 ^ s.w29;      s.w78 = s.w45 ^ s.w29;      s.w95 = s.w29 | s.w95;      s.w95 = s.w73 ^ s.w95;      s.w73 = s.w95 & ~s.w121;
        s.w95 = s.w121 & ~s.w95;    s.w113 = s.w113 & ~s.w29;   s.w113 = s.w110 ^ s.w113;   s.w73 = s.w113 ^ s.w73;     s.w34 = s.w73 ^ s.w34;
        // The same w121 routing repeats with w145 and w85, both offset by w107, and the results
        // are XORed into w62 and w52.
        s.w95 = s.w113 ^ s.w95;     s.w149 = s.w95 ^ s.w149;    s.w145 = s.w145 & ~s.w29;   s.w145 = s.w85 ^ s.w145;   s.w85 = s.w145 & ~s.w121;
        s.w145 = s.w121 & ~s.w145;  s.w95 = s.w45 & ~s.w29;     s.w113 = s.w95 & ~s.w37;    s.w73 = s.w95 & ~s.w37;     s.w110 = s.w45 & s.w29;
        s.w94 = s.w29 & ~s.w110;    s.w69 = s.w37 | s.w94;      s.w143 = s.w29 | s.w45;     s.w143 = s.w143 & ~s.w29;   s.w107 = s.w29 | s.w107;
        s.w107 = s.w120 ^ s.w107;   s.w85 = s.w107 ^ s.w85;     s.w62 = s.w85 ^ s.w62;      s.w145 = s.w107 ^ s.w145;   s.w52 = s.w145 ^ s.w52;
        s.w145 = s.w29 & ~s.w45;    s.w122 = s.w30 ^ s.w122;    s.w68 = s.w122 ^ s.w68;     s.w68 = s.w68 & ~s.w38;     s.w68 = s.w152 ^ s.w68;
        // w61 is XOR-updated here and then drives a block over w15, w23, w31, w7 and w39, whose
        // results reach w136, w50, w54 and w32.
        s.w68 = s.w46 & s.w68;      s.w68 = s.w141 ^ s.w68;     s.w61 = s.w68 ^ s.w61;      s.w68 = s.w31 | s.w61;      s.w141 = s.w15 & ~s.w61;
        s.w152 = s.w15 & ~s.w61;    s.w122 = s.w15 & s.w61;     s.w122 = s.w31 & ~s.w122;   s.w133 = s.w61 ^ s.w133;    s.w107 = s.w61 & ~s.w23;
        s.w85 = s.w15 & s.w107;     s.w120 = s.w61 & ~s.w107;   s.w114 = s.w31 & ~s.w120;   s.w92 = s.w15 & ~s.w107;    s.w92 = s.w107 ^ s.w92;
        s.w67 = s.w61 & s.w23;      s.w87 = s.w67 ^ s.w15;      s.w68 = s.w87 ^ s.w68;      s.w87 = s.w87 & s.w31;      s.w160 = s.w15 & s.w61;
        s.w162 = s.w15 & ~s.w61;    s.w162 = s.w162 & s.w31;    s.w162 = s.w140 ^ s.w162;   s.w162 = s.w7 & ~s.w162;    s.w140 = s.w15 & ~s.w61;
        s.w140 = s.w107 ^ s.w140;   s.w107 = s.w15 & s.w61;     s.w107 = s.w67 ^ s.w107;    s.w116 = s.w107 & s.w31;    s.w97 = s.w107 & ~s.w31;
        // w107 ^ (w107 & ~w31) reduces to w107 & w31. The later OR with w39 makes the lane all
        // ones wherever w39 is 1, before the value is combined into w32.
        s.w97 = s.w107 ^ s.w97;     s.w97 = s.w7 & s.w97;       s.w97 = s.w39 | s.w97;      s.w107 = s.w15 & s.w61;     s.w139 = s.w15 & ~s.w61;
        s.w139 = s.w67 ^ s.w139;    s.w139 = s.w139 & s.w31;    s.w139 = s.w133 ^ s.w139;   s.w139 = s.w7 & s.w139;     s.w133 = s.w23 ^ s.w61;
        s.w107 = s.w133 ^ s.w107;   s.w107 = s.w107 & ~s.w31;   s.w107 = s.w140 ^ s.w107;   s.w67 = s.w15 & ~s.w133;    s.w67 = s.w67 & s.w31;
        s.w141 = s.w133 ^ s.w141;   s.w116 = s.w141 ^ s.w116;   s.w116 = s.w7 & s.w116;     s.w116 = s.w68 ^ s.w116;    s.w87 = s.w133 ^ s.w87;
        s.w136 = s.w87 ^ s.w136;    s.w87 = s.w61 & ~s.w110;    s.w133 = s.w23 & ~s.w61;    s.w68 = s.w31 & ~s.w133;    s.w68 = s.w140 ^ s.w68;
        s.w68 = s.w7 & s.w68;       s.w152 = s.w133 ^ s.w152;   s.w140 = s.w31 & ~s.w152;   s.w140 = s.w120 ^ s.w140;   s.w68 = s.w140 ^ s.w68;
        s.w68 = s.w68 & ~s.w39;     s.w68 = s.w116 ^ s.w68;     s.w50 = s.w68 ^ s.w50;      s.w152 = s.w31 & ~s.w152;   s.w152 = s.w92 ^ s.w152;
        s.w162 = s.w152 ^ s.w162;   s.w152 = s.w133 | s.w61;    s.w160 = s.w152 ^ s.w160;   s.w122 = s.w160 ^ s.w122;   s.w122 = s.w7 & s.w122;
        s.w122 = s.w114 ^ s.w122;   s.w122 = s.w122 | s.w39;    s.w122 = s.w136 ^ s.w122;   s.w122 = s.w122 ^ s.w28;    s.w85 = s.w152 ^ s.w85;
        s.w67 = s.w85 ^ s.w67;      s.w139 = s.w67 ^ s.w139;    s.w139 = s.w139 & ~s.w39;   s.w139 = s.w162 ^ s.w139;   s.w54 = s.w139 ^ s.w54;
        s.w139 = s.w15 & s.w133;    s.w139 = s.w133 ^ s.w139;   s.w139 = s.w7 & ~s.w139;    s.w139 = s.w107 ^ s.w139;   s.w97 = s.w139 ^ s.w97;
        s.w32 = s.w97 ^ s.w32;      s.w108 = s.w108 & ~s.w30;   s.w108 = s.w60 ^ s.w108;    s.w108 = s.w108 & s.w38;    s.w108 = s.w6 | s.w108;
        // w55 is updated first; w48 and w91 then read their own old values, clearing lanes against
        // w55 in opposite directions.
        s.w108 = s.w71 ^ s.w108;    s.w75 = s.w108 ^ s.w75;     s.w55 = s.w75 ^ s.w55;      s.w48 = s.w48 & ~s.w55;     s.w91 = s.w55 & ~s.w91;
        s.w75 = s.w30 | s.w60;      s.w75 = s.w38 & ~s.w75;     s.w65 = s.w75 ^ s.w65;      s.w65 = s.w14 & s.w65;      s.w65 = s.w59 ^ s.w65;
        // w51 is updated and copied into w142 at once, and the block that follows combines w51
        // with w5, w27 and w121. The w121 it reads is the one already updated earlier in this
        // method.
        s.w51 = s.w65 ^ s.w51;      s.w142 = s.w51 ^ s.w142;    s.w65 = s.w5 | s.w51;       s.w59 = s.w27 | s.w65;      s.w59 = s.w121 | s.w59;
        s.w65 = s.w27 | s.w65;      s.w75 = s.w51 & ~s.w5;      s.w108 = s.w75 & ~s.w27;    s.w71 = s.w75 & ~s.w121;    s.w97 = s.w75 ^ s.w27;
        s.w97 = s.w97 ^ s.w121;     s.w139 = s.w51 & ~s.w75;    s.w107 = s.w121 | s.w139;   s.w107 = s.w51 ^ s.w107;    s.w133 = s.w139 ^ s.w27;
        s.w133 = s.w133 & ~s.w121;  s.w133 = s.w157 ^ s.w133;   s.w65 = s.w139 ^ s.w65;     s.w65 = s.w65 & ~s.w121;    s.w65 = s.w51 ^ s.w65;
        s.w139 = s.w75 & ~s.w27;    s.w157 = s.w27 | s.w75;     s.w76 = s.w157 ^ s.w76;     s.w157 = s.w51 & ~s.w27;    s.w162 = s.w51 & s.w5;
        s.w67 = s.w5 ^ s.w51;       s.w85 = s.w67 & ~s.w27;     s.w85 = s.w162 ^ s.w85;     s.w161 = s.w85 ^ s.w161;    s.w85 = s.w67 & ~s.w27;
        s.w85 = s.w75 ^ s.w85;      s.w157 = s.w67 ^ s.w157;    s.w157 = s.w121 | s.w157;   s.w75 = s.w5 & ~s.w51;      s.w162 = s.w27 | s.w75;
        s.w162 = s.w67 ^ s.w162;    s.w157 = s.w162 ^ s.w157;   s.w162 = s.w27 | s.w75;     s.w162 = s.w5 ^ s.w162;     s.w152 = s.w121 | s.w162;
        s.w71 = s.w162 ^ s.w71;     s.w162 = s.w75 | s.w51;     s.w136 = s.w162 & ~s.w27;   s.w130 = s.w136 ^ s.w130;   s.w59 = s.w136 ^ s.w59;
        s.w136 = s.w162 & ~s.w27;   s.w136 = s.w51 ^ s.w136;    s.w152 = s.w136 ^ s.w152;   s.w136 = s.w162 & ~s.w27;   s.w136 = s.w67 ^ s.w136;
        s.w136 = s.w121 | s.w136;   s.w139 = s.w162 ^ s.w139;   s.w136 = s.w139 ^ s.w136;   s.w139 = s.w75 & ~s.w27;    s.w139 = s.w67 ^ s.w139;
        // Starts a separate chain from w1 and w17 as they were before the call, then from w25 and
        // w33. These words have only been read so far, and their first overwrite happens here.
        s.w139 = s.w121 | s.w139;   s.w139 = s.w142 ^ s.w139;   s.w108 = s.w75 ^ s.w108;    s.w108 = s.w108 ^ s.w121;   s.w1 = s.w17 & ~s.w1;
        s.w25 = s.w1 & ~s.w25;      s.w25 = s.w33 & ~s.w25;     s.w80 = s.w25 ^ s.w80;      s.w80 = s.w80 | s.w63;      s.w80 = s.w103 ^ s.w80;
        // w12 is updated and then combined with w4, w101, w36, w112, w146, w20 and w28; w28 also
        // acts as a mask through OR and AND-NOT.
        s.w12 = s.w80 ^ s.w12;      s.w80 = s.w12 & ~s.w101;    s.w80 = s.w80 & ~s.w36;     s.w103 = s.w12 & s.w4;      s.w103 = s.w20 ^ s.w103;
        s.w25 = s.w4 ^ s.w12;       s.w33 = s.w12 & ~s.w112;    s.w33 = s.w112 ^ s.w33;     s.w33 = s.w33 | s.w36;      s.w1 = s.w12 & s.w4;
        s.w1 = s.w70 ^ s.w1;        s.w70 = s.w12 & ~s.w146;    s.w70 = s.w112 ^ s.w70;     s.w17 = s.w70 | s.w36;      s.w17 = s.w25 ^ s.w17;
        s.w70 = s.w70 | s.w36;      s.w70 = s.w1 ^ s.w70;       s.w70 = s.w28 | s.w70;      s.w1 = s.w12 & ~s.w20;      s.w1 = s.w98 ^ s.w1;
        s.w33 = s.w1 ^ s.w33;       s.w104 = s.w12 & s.w104;    s.w104 = s.w36 | s.w104;    s.w1 = s.w12 & ~s.w4;      s.w1 = s.w146 ^ s.w1;
        s.w104 = s.w1 ^ s.w104;     s.w70 = s.w104 ^ s.w70;     s.w129 = s.w12 & ~s.w129;   s.w129 = s.w101 ^ s.w129;   s.w80 = s.w129 ^ s.w80;
        s.w129 = s.w12 & ~s.w146;   s.w129 = s.w129 & ~s.w36;   s.w129 = s.w103 ^ s.w129;   s.w129 = s.w129 & ~s.w28;   s.w129 = s.w17 ^ s.w129;
        s.w146 = s.w12 & s.w146;    s.w146 = s.w112 ^ s.w146;   s.w77 = s.w146 ^ s.w77;     s.w77 = s.w28 | s.w77;      s.w77 = s.w33 ^ s.w77;
        // w63 is updated from the w58/w70/w77 combination and then drives a block over w31, w39,
        // w55, w47 and w89.
        s.w33 = s.w58 & ~s.w77;     s.w33 = s.w70 ^ s.w33;      s.w63 = s.w33 ^ s.w63;      s.w33 = s.w31 & ~s.w63;     s.w112 = s.w39 & ~s.w33;
        s.w17 = s.w33 ^ s.w39;      s.w17 = s.w17 & ~s.w55;     s.w103 = s.w39 & s.w33;     s.w103 = s.w103 & ~s.w55;   s.w103 = s.w33 ^ s.w103;
        s.w101 = s.w31 & ~s.w33;    s.w104 = s.w39 & ~s.w101;   s.w104 = s.w101 ^ s.w104;   s.w101 = s.w39 & ~s.w101;   s.w101 = s.w55 | s.w101;
        s.w1 = s.w39 & ~s.w33;      s.w98 = s.w63 ^ s.w31;      s.w25 = s.w39 & s.w98;      s.w25 = s.w33 ^ s.w25;      s.w142 = s.w39 & s.w98;
        s.w67 = s.w98 ^ s.w39;      s.w67 = s.w67 & ~s.w55;     s.w112 = s.w98 ^ s.w112;    s.w101 = s.w112 ^ s.w101;   s.w98 = s.w39 & ~s.w98;
        s.w98 = s.w33 ^ s.w98;      s.w48 = s.w98 ^ s.w48;      s.w48 = s.w47 & ~s.w48;     s.w98 = s.w63 & s.w31;      s.w98 = s.w39 & s.w98;
        s.w98 = s.w31 ^ s.w98;      s.w98 = s.w55 | s.w98;      s.w33 = s.w39 & ~s.w63;     s.w98 = s.w33 ^ s.w98;      s.w124 = s.w63 & ~s.w124;
        // w12 and w30 receive a second XOR update here. Everything derived from w30 before this
        // point used its first updated value, and everything after uses this one.
        s.w124 = s.w64 ^ s.w124;    s.w12 = s.w124 ^ s.w12;     s.w164 = s.w164 & ~s.w63;   s.w164 = s.w86 ^ s.w164;    s.w30 = s.w164 ^ s.w30;
        s.w164 = s.w63 | s.w31;     s.w118 = s.w164 ^ s.w118;   s.w124 = s.w55 & ~s.w118;   s.w124 = s.w104 ^ s.w124;   s.w124 = s.w47 & ~s.w124;
        s.w118 = s.w55 | s.w118;    s.w64 = s.w55 & ~s.w164;    s.w64 = s.w112 ^ s.w64;     s.w64 = s.w47 & s.w64;      s.w112 = s.w39 & s.w63;
        // w26 is updated and its products with w34 and w50 are prepared in several words, which
        // the block around w105 reads further down.
        s.w111 = s.w63 & ~s.w111;   s.w111 = s.w86 ^ s.w111;    s.w26 = s.w111 ^ s.w26;     s.w111 = s.w50 & s.w26;     s.w86 = s.w34 ^ s.w26;
        s.w33 = s.w34 & s.w26;      s.w162 = s.w34 & ~s.w26;    s.w114 = s.w26 | s.w162;    s.w160 = s.w26 & ~s.w34;    s.w92 = s.w26 | s.w34;
        s.w68 = s.w39 & ~s.w63;     s.w68 = s.w63 ^ s.w68;      s.w116 = s.w68 & ~s.w55;    s.w158 = s.w63 & s.w158;    s.w158 = s.w18 ^ s.w158;
        s.w40 = s.w158 ^ s.w40;     s.w123 = s.w63 ^ s.w123;    s.w91 = s.w123 ^ s.w91;     s.w67 = s.w123 ^ s.w67;     s.w67 = s.w47 & s.w67;
        s.w67 = s.w91 ^ s.w67;      s.w91 = s.w63 & ~s.w31;     s.w142 = s.w91 ^ s.w142;    s.w17 = s.w142 ^ s.w17;     s.w48 = s.w17 ^ s.w48;
        s.w125 = s.w91 ^ s.w125;    s.w125 = s.w125 & ~s.w55;   s.w125 = s.w25 ^ s.w125;    s.w125 = s.w47 & s.w125;    s.w125 = s.w103 ^ s.w125;
        s.w125 = s.w89 | s.w125;    s.w112 = s.w91 ^ s.w112;    s.w112 = s.w47 & ~s.w112;   s.w112 = s.w101 ^ s.w112;   s.w125 = s.w112 ^ s.w125;
        s.w8 = s.w125 ^ s.w8;       s.w125 = s.w39 & s.w91;     s.w125 = s.w91 ^ s.w125;    s.w125 = s.w125 & ~s.w55;   s.w125 = s.w164 ^ s.w125;
        s.w124 = s.w125 ^ s.w124;   s.w124 = s.w124 & ~s.w89;   s.w124 = s.w48 ^ s.w124;    s.w124 = s.w124 ^ s.w58;    s.w1 = s.w91 ^ s.w1;
        s.w116 = s.w1 ^ s.w116;     s.w64 = s.w116 ^ s.w64;     s.w91 = s.w31 | s.w91;      s.w116 = s.w91 ^ s.w39;     s.w116 = s.w116 & ~s.w55;
        s.w116 = s.w68 ^ s.w116;    s.w116 = s.w47 & ~s.w116;   s.w116 = s.w98 ^ s.w116;    s.w116 = s.w89 | s.w116;    s.w116 = s.w67 ^ s.w116;
        // w60 is updated, then w60 ^ (w30 | w60) reduces to w30 & ~w60. Example: with w60=1 it is
        // 1 ^ 1 = 0, and with w60=0 it is 0 ^ w30 = w30.
        s.w60 = s.w116 ^ s.w60;     s.w116 = s.w30 | s.w60;     s.w116 = s.w60 ^ s.w116;    s.w67 = s.w60 & ~s.w30;     s.w98 = s.w60 & ~s.w122;
        s.w68 = s.w60 & ~s.w30;     s.w1 = s.w30 | s.w60;       s.w48 = s.w60 & ~s.w30;     s.w91 = s.w39 & s.w91;      s.w91 = s.w164 ^ s.w91;
        s.w118 = s.w91 ^ s.w118;    s.w118 = s.w47 & s.w118;    s.w91 = s.w55 | s.w91;      s.w91 = s.w104 ^ s.w91;     s.w118 = s.w91 ^ s.w118;
        // w58 is still its value from before the call; it masks w77 before w53 is updated on the
        // next line.
        s.w118 = s.w118 & ~s.w89;   s.w118 = s.w64 ^ s.w118;    s.w10 = s.w118 ^ s.w10;     s.w77 = s.w77 & ~s.w58;     s.w77 = s.w70 ^ s.w77;
        s.w53 = s.w77 ^ s.w53;      s.w77 = s.w29 ^ s.w53;      s.w77 = s.w77 & ~s.w37;     s.w70 = s.w53 & s.w110;    s.w70 = s.w70 & ~s.w37;
        s.w118 = s.w53 & s.w145;    s.w118 = s.w78 ^ s.w118;    s.w118 = s.w118 & ~s.w37;   s.w64 = s.w53 & s.w78;      s.w64 = s.w78 ^ s.w64;
        s.w91 = s.w53 & ~s.w29;     s.w91 = s.w91 & s.w37;      s.w104 = s.w53 & ~s.w45;    s.w113 = s.w104 ^ s.w113;   s.w113 = s.w61 & s.w113;
        s.w104 = s.w53 & ~s.w45;    s.w104 = s.w94 ^ s.w104;    s.w118 = s.w104 ^ s.w118;   s.w113 = s.w118 ^ s.w113;   s.w113 = s.w113 | s.w7;
        s.w118 = s.w95 ^ s.w53;     s.w118 = s.w118 ^ s.w37;    s.w104 = s.w53 & ~s.w29;    s.w104 = s.w29 ^ s.w104;    s.w164 = s.w104 & ~s.w37;
        s.w164 = s.w78 ^ s.w164;    s.w104 = s.w37 | s.w104;    s.w104 = s.w53 ^ s.w104;    s.w104 = s.w61 & s.w104;    s.w104 = s.w164 ^ s.w104;
        // w2 is updated, then w2 ^ (w2 & ~w149) reduces to w2 & w149. Example: with w2=1 and
        // w149=0 it gives 1 ^ 1 = 0. w113 and w104 keep the unreduced w2 & ~w149.
        s.w113 = s.w104 ^ s.w113;   s.w2 = s.w113 ^ s.w2;       s.w113 = s.w2 & ~s.w149;    s.w104 = s.w2 & ~s.w149;    s.w164 = s.w162 & s.w2;
        s.w164 = s.w10 | s.w164;    s.w125 = s.w2 & ~s.w149;    s.w125 = s.w2 ^ s.w125;     s.w112 = s.w86 & ~s.w2;     s.w101 = s.w2 & ~s.w160;
        s.w101 = s.w101 & ~s.w10;   s.w103 = s.w53 & ~s.w29;    s.w103 = s.w110 ^ s.w103;   s.w73 = s.w103 ^ s.w73;     s.w73 = s.w61 & s.w73;
        s.w103 = s.w53 & s.w110;    s.w103 = s.w78 ^ s.w103;    s.w25 = s.w53 & s.w45;      s.w91 = s.w25 ^ s.w91;      s.w91 = s.w61 & s.w91;
        s.w91 = s.w70 ^ s.w91;      s.w91 = s.w7 | s.w91;       s.w25 = s.w37 | s.w25;      s.w25 = s.w64 ^ s.w25;      s.w73 = s.w25 ^ s.w73;
        s.w95 = s.w53 & s.w95;      s.w95 = s.w29 ^ s.w95;      s.w69 = s.w95 ^ s.w69;      s.w69 = s.w61 & ~s.w69;     s.w145 = s.w145 ^ s.w53;
        s.w95 = s.w53 & ~s.w110;    s.w95 = s.w143 ^ s.w95;     s.w95 = s.w37 & ~s.w95;     s.w95 = s.w103 ^ s.w95;     s.w87 = s.w95 ^ s.w87;
        // w4 is updated and immediately ANDed with the w12 produced by its second update. The
        // following words are all products of w4, w26 and w50.
        s.w91 = s.w87 ^ s.w91;      s.w4 = s.w91 ^ s.w4;        s.w91 = s.w12 & s.w4;       s.w87 = s.w4 & s.w26;       s.w95 = s.w50 & s.w87;
        s.w111 = s.w87 ^ s.w111;    s.w143 = s.w4 & ~s.w26;     s.w25 = s.w4 & ~s.w143;     s.w64 = s.w50 & ~s.w25;     s.w70 = s.w50 & ~s.w143;
        s.w17 = s.w50 & s.w143;     s.w142 = s.w50 & s.w143;    s.w123 = s.w50 & s.w143;    s.w123 = s.w26 ^ s.w123;    s.w95 = s.w143 ^ s.w95;
        s.w158 = s.w50 & s.w143;    s.w143 = s.w50 & ~s.w143;   s.w143 = s.w26 ^ s.w143;    s.w18 = s.w50 & ~s.w4;      s.w18 = s.w4 ^ s.w18;
        s.w140 = s.w26 ^ s.w4;      s.w70 = s.w140 ^ s.w70;     s.w120 = s.w50 & ~s.w140;   s.w120 = s.w87 ^ s.w120;    s.w87 = s.w50 & s.w140;
        s.w87 = s.w25 ^ s.w87;      s.w25 = s.w26 | s.w4;       s.w158 = s.w25 ^ s.w158;    s.w64 = s.w25 ^ s.w64;      s.w141 = s.w50 & ~s.w4;
        s.w141 = s.w140 ^ s.w141;   s.w79 = s.w50 & ~s.w4;      s.w79 = s.w25 ^ s.w79;      s.w25 = s.w26 & ~s.w4;      s.w147 = s.w50 & s.w25;
        s.w142 = s.w25 ^ s.w142;    s.w137 = s.w25 | s.w4;      s.w128 = s.w50 & s.w137;    s.w128 = s.w140 ^ s.w128;   s.w131 = s.w50 & s.w137;
        s.w131 = s.w26 ^ s.w131;    s.w154 = s.w53 & ~s.w94;    s.w154 = s.w78 ^ s.w154;    s.w154 = s.w37 | s.w154;    s.w154 = s.w103 ^ s.w154;
        // w16 is updated, then w32 ^ (w16 & ~w32) reduces to w16 | w32. Example: with w32=0 and
        // w16=1 it gives 0 ^ 1 = 1. w73, w154 and w103 hold the other two-input functions of w16
        // and w32.
        s.w69 = s.w154 ^ s.w69;     s.w69 = s.w69 & ~s.w7;      s.w69 = s.w73 ^ s.w69;      s.w16 = s.w69 ^ s.w16;      s.w69 = s.w16 & ~s.w32;
        s.w69 = s.w32 ^ s.w69;      s.w73 = s.w16 & ~s.w32;     s.w154 = s.w32 ^ s.w16;     s.w103 = s.w16 & s.w32;     s.w94 = s.w53 & ~s.w94;
        s.w94 = s.w110 ^ s.w94;     s.w77 = s.w94 ^ s.w77;      s.w94 = s.w61 & ~s.w77;     s.w94 = s.w118 ^ s.w94;     s.w77 = s.w61 & s.w77;
        s.w118 = s.w45 ^ s.w53;     s.w118 = s.w118 & ~s.w37;   s.w118 = s.w145 ^ s.w118;   s.w77 = s.w118 ^ s.w77;     s.w77 = s.w77 & ~s.w7;
        // w22 is updated and then combined only with w60 and w30 to fill a set of scratch words.
        s.w77 = s.w94 ^ s.w77;      s.w22 = s.w77 ^ s.w22;      s.w77 = s.w60 | s.w22;      s.w48 = s.w77 ^ s.w48;      s.w94 = s.w77 & ~s.w60;
        s.w94 = s.w30 | s.w94;      s.w118 = s.w22 & s.w60;     s.w145 = s.w30 | s.w118;    s.w145 = s.w77 ^ s.w145;    s.w110 = s.w30 | s.w118;
        s.w78 = s.w60 & ~s.w118;    s.w132 = s.w78 ^ s.w30;     s.w68 = s.w22 ^ s.w68;      s.w82 = s.w22 ^ s.w60;      s.w81 = s.w30 | s.w82;
        s.w81 = s.w118 ^ s.w81;     s.w102 = s.w82 & ~s.w30;    s.w102 = s.w77 ^ s.w102;    s.w77 = s.w22 & ~s.w60;     s.w110 = s.w77 ^ s.w110;
        s.w56 = s.w77 & ~s.w30;     s.w56 = s.w60 ^ s.w56;      s.w119 = s.w77 & ~s.w30;    s.w77 = s.w77 & ~s.w30;     s.w77 = s.w82 ^ s.w77;
        s.w88 = s.w146 ^ s.w88;     s.w88 = s.w28 | s.w88;      s.w88 = s.w80 ^ s.w88;      s.w80 = s.w58 & ~s.w88;     s.w80 = s.w129 ^ s.w80;
        // w49 works as a selector: OR-ed in, a lane where w49 is 1 becomes 1 before the following
        // XOR, so that XOR yields the complement of its other operand there. Masking with ~w49
        // instead clears the lane.
        s.w49 = s.w80 ^ s.w49;      s.w138 = s.w49 | s.w138;    s.w138 = s.w99 ^ s.w138;    s.w138 = s.w134 | s.w138;   s.w72 = s.w49 | s.w72;
        s.w72 = s.w127 ^ s.w72;     s.w150 = s.w49 | s.w150;    s.w150 = s.w66 ^ s.w150;    s.w150 = s.w150 & ~s.w134;  s.w144 = s.w144 & ~s.w49;
        s.w144 = s.w100 ^ s.w144;   s.w74 = s.w49 | s.w74;      s.w74 = s.w106 ^ s.w74;     s.w74 = s.w134 | s.w74;     s.w74 = s.w144 ^ s.w74;
        s.w14 = s.w74 ^ s.w14;      s.w74 = s.w14 | s.w30;      s.w144 = s.w1 & ~s.w14;     s.w155 = s.w49 | s.w155;    s.w155 = s.w163 ^ s.w155;
        // w0 is updated and then split against w54 into AND and AND-NOT forms; several words
        // receive the same w54 & ~w0 and are later used apart.
        s.w138 = s.w155 ^ s.w138;   s.w0 = s.w138 ^ s.w0;       s.w138 = s.w32 & ~s.w0;     s.w138 = s.w8 & ~s.w138;    s.w155 = s.w54 & ~s.w0;
        s.w163 = s.w54 & ~s.w0;     s.w106 = s.w54 & s.w0;      s.w100 = s.w54 & s.w0;      s.w100 = s.w30 & ~s.w100;   s.w66 = s.w54 & ~s.w0;
        s.w73 = s.w0 & s.w73;       s.w154 = s.w154 & ~s.w0;    s.w127 = s.w54 & ~s.w0;     s.w127 = s.w127 & s.w30;    s.w99 = s.w54 & ~s.w0;
        s.w13 = s.w13 & ~s.w49;     s.w13 = s.w153 ^ s.w13;     s.w13 = s.w134 | s.w13;     s.w13 = s.w72 ^ s.w13;      s.w36 = s.w13 ^ s.w36;
        // w105 is updated and combined with w34, w2, w10, w86, w160, w92 and w114; these results
        // feed w101, w112, w33, w151 and w162, which are read after w135 is known.
        s.w151 = s.w151 & ~s.w49;   s.w151 = s.w126 ^ s.w151;   s.w150 = s.w151 ^ s.w150;   s.w105 = s.w150 ^ s.w105;   s.w150 = s.w105 & s.w160;
        s.w150 = s.w150 & ~s.w2;    s.w151 = s.w160 ^ s.w105;   s.w151 = s.w2 | s.w151;     s.w126 = s.w105 & s.w34;    s.w126 = s.w33 ^ s.w126;
        s.w33 = s.w126 & ~s.w2;     s.w13 = s.w105 & s.w114;    s.w13 = s.w2 | s.w13;       s.w72 = s.w105 & ~s.w92;    s.w72 = s.w86 ^ s.w72;
        s.w112 = s.w72 ^ s.w112;    s.w112 = s.w112 & ~s.w10;   s.w112 = s.w150 ^ s.w112;   s.w150 = s.w105 & ~s.w34;   s.w150 = s.w86 ^ s.w150;
        s.w13 = s.w150 ^ s.w13;     s.w150 = s.w105 & s.w34;    s.w150 = s.w34 ^ s.w150;    s.w150 = s.w2 | s.w150;     s.w162 = s.w105 & s.w162;
        s.w151 = s.w162 ^ s.w151;   s.w151 = s.w151 | s.w10;    s.w162 = s.w105 & s.w34;    s.w162 = s.w160 ^ s.w162;   s.w162 = s.w162 & ~s.w2;
        s.w162 = s.w126 ^ s.w162;   s.w162 = s.w162 & ~s.w10;   s.w162 = s.w13 ^ s.w162;    s.w13 = s.w2 | s.w105;      s.w13 = s.w10 & s.w13;
        s.w126 = s.w105 & ~s.w86;   s.w126 = s.w34 ^ s.w126;    s.w153 = s.w2 | s.w126;     s.w80 = s.w105 & ~s.w34;    s.w80 = s.w2 | s.w80;
        s.w80 = s.w126 ^ s.w80;     s.w92 = s.w105 & ~s.w92;    s.w92 = s.w160 ^ s.w92;     s.w126 = s.w105 & s.w160;   s.w126 = s.w26 ^ s.w126;
        s.w126 = s.w2 | s.w126;     s.w126 = s.w72 ^ s.w126;    s.w101 = s.w126 ^ s.w101;   s.w126 = s.w105 & ~s.w26;   s.w126 = s.w86 ^ s.w126;
        s.w150 = s.w126 ^ s.w150;   s.w13 = s.w150 ^ s.w13;     s.w150 = s.w10 | s.w150;    s.w150 = s.w80 ^ s.w150;    s.w33 = s.w126 ^ s.w33;
        s.w33 = s.w33 | s.w10;      s.w33 = s.w92 ^ s.w33;      s.w92 = s.w105 & ~s.w160;   s.w92 = s.w34 ^ s.w92;      s.w92 = s.w92 & ~s.w2;
        s.w151 = s.w92 ^ s.w151;    s.w114 = s.w105 & s.w114;   s.w114 = s.w160 ^ s.w114;   s.w153 = s.w114 ^ s.w153;   s.w164 = s.w153 ^ s.w164;
        // w58 has only been read up to this point, so every earlier use saw its value from before
        // the call; this is its first overwrite, and it feeds w35 straight away.
        s.w58 = s.w88 & ~s.w58;     s.w58 = s.w129 ^ s.w58;     s.w35 = s.w58 ^ s.w35;      s.w161 = s.w35 | s.w161;    s.w161 = s.w133 ^ s.w161;
        s.w161 = s.w161 & s.w43;    s.w65 = s.w65 & ~s.w35;     s.w65 = s.w108 ^ s.w65;     s.w75 = s.w35 | s.w75;      s.w75 = s.w97 ^ s.w75;
        // w19 & ~(w19 & ~w35) reduces to w19 & w35. Example: with w19=1 and w35=0, w97 is 1 and
        // w108 is 1 & 0 = 0.
        s.w97 = s.w19 & ~s.w35;     s.w108 = s.w19 & ~s.w97;    s.w133 = s.w3 | s.w108;     s.w58 = s.w27 | s.w108;     s.w108 = s.w27 | s.w108;
        s.w108 = s.w57 & s.w108;    s.w129 = s.w97 & ~s.w27;    s.w129 = s.w97 ^ s.w129;    s.w129 = s.w57 & s.w129;    s.w157 = s.w157 & ~s.w35;
        // w6 is updated, then w122 ^ (w6 | w122) reduces to w6 & ~w122. Example: with w122=1 it
        // gives 1 ^ 1 = 0, and with w122=0 it gives w6.
        s.w157 = s.w152 ^ s.w157;   s.w161 = s.w157 ^ s.w161;   s.w6 = s.w161 ^ s.w6;       s.w161 = s.w6 | s.w122;     s.w161 = s.w122 ^ s.w161;
        s.w157 = s.w161 & s.w60;    s.w161 = s.w161 & s.w60;    s.w152 = s.w60 & ~s.w6;     s.w152 = s.w52 & ~s.w152;   s.w88 = s.w6 | s.w122;
        s.w153 = s.w88 & ~s.w60;    s.w88 = s.w60 | s.w88;      s.w114 = s.w35 ^ s.w27;     s.w114 = s.w57 & s.w114;    s.w160 = s.w35 & ~s.w27;
        s.w160 = s.w19 ^ s.w160;    s.w160 = s.w57 & ~s.w160;   s.w160 = s.w19 ^ s.w160;    s.w160 = s.w3 | s.w160;     s.w160 = s.w129 ^ s.w160;
        s.w160 = s.w160 & ~s.w11;   s.w130 = s.w35 | s.w130;    s.w130 = s.w59 ^ s.w130;    s.w130 = s.w43 & ~s.w130;   s.w130 = s.w65 ^ s.w130;
        // w135 gates four outputs. Where w135 is 1, w39 gains w13 alone, w45 gains w164 alone,
        // w134 gains the complement of w162, and w33 becomes the complement of w150 XORed with the
        // w43 updated near the start.
        s.w135 = s.w130 ^ s.w135;   s.w151 = s.w151 & ~s.w135;  s.w151 = s.w13 ^ s.w151;    s.w39 = s.w151 ^ s.w39;     s.w101 = s.w101 & ~s.w135;
        s.w101 = s.w164 ^ s.w101;   s.w45 = s.w101 ^ s.w45;     s.w101 = s.w2 & ~s.w135;    s.w112 = s.w135 | s.w112;   s.w112 = s.w162 ^ s.w112;
        s.w134 = s.w112 ^ s.w134;   s.w33 = s.w135 | s.w33;     s.w33 = s.w150 ^ s.w33;     s.w33 = s.w33 ^ s.w43;      s.w125 = s.w125 & ~s.w135;
        s.w76 = s.w35 | s.w76;      s.w76 = s.w107 ^ s.w76;     s.w76 = s.w76 & s.w43;      s.w107 = s.w35 ^ s.w19;     s.w159 = s.w107 ^ s.w159;
        // w159 is XOR-updated with w35 ^ w19 and then ORed with w57, so it ends all ones in lanes
        // where w57 is 1.
        s.w150 = s.w159 ^ s.w57;    s.w159 = s.w57 | s.w159;    s.w112 = s.w35 & ~s.w19;    s.w162 = s.w112 ^ s.w27;    s.w162 = s.w162 ^ s.w57;
        s.w93 = s.w112 ^ s.w93;     s.w108 = s.w93 ^ s.w108;    s.w108 = s.w108 & ~s.w3;    s.w164 = s.w112 & ~s.w27;   s.w151 = s.w112 & ~s.w27;
        s.w151 = s.w97 ^ s.w151;    s.w58 = s.w112 ^ s.w58;     s.w13 = s.w57 & ~s.w58;     s.w13 = s.w151 ^ s.w13;     s.w108 = s.w13 ^ s.w108;
        s.w58 = s.w57 & s.w58;      s.w13 = s.w35 & ~s.w27;     s.w13 = s.w97 ^ s.w13;      s.w114 = s.w13 ^ s.w114;    s.w114 = s.w114 & ~s.w3;
        // The last step sets w130 to ((w27 | w35) ^ w97) | w57, with w97 = w19 & ~w35 from the
        // start of this block. Example: with w35=0, w19=1 and w27=1, w97=1 and 1 ^ 1 = 0, so w130
        // equals w57; with w35=1 it is 1.
        s.w13 = s.w35 & ~s.w27;     s.w13 = s.w57 & ~s.w13;     s.w151 = s.w27 | s.w35;     s.w151 = s.w97 ^ s.w151;    s.w130 = s.w151 | s.w57;

    }

}
