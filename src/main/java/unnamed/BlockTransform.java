package unnamed;

/**
 * A transform over one block. The bitsliced rounds keep their data in a shared CipherState and
 * leave both arrays untouched.
 */
interface BlockTransform {
    void apply(byte[] input, byte[] output);
}
