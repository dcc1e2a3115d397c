/*
 * Produces a ChaCha20 keystream (ten double rounds) from a 32-byte key and an 8-byte nonce and
 * hands it out in pieces of any size. keystream, xor and skip share one read position, blockOffset
 * into the cached 64-byte block, and one counter in state, so each call continues exactly where
 * the previous one stopped, whichever method it was. refill computes the next block and advances
 * the counter. The static block method computes a single block without touching any instance state
 * and also accepts 12-byte nonces.
 */
package com.nordeza.cast.legacy.v2;

/**
 * Incremental ChaCha20 keystream with an 8-byte nonce.
 *
 * <p>The block counter occupies state words 12 and 13 and is carried as a
 * 64-bit value.
 */
final class Chacha20Stream {

    private static final int BLOCK_SIZE = 64;
    private static final int KEY_SIZE = 32;
    private static final int NONCE_SIZE = 8;
    /**
     * The four fixed ChaCha20 words that fill state words 0–3 in both the streaming state and
     * block().
     */
    private static final int[] CONSTANTS = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    private final int[] state = new int[16];
    /**
     * Scratch copy that refill mixes, so that state keeps the unmixed input it needs for the final
     * addition.
     */
    private final int[] working = new int[16];
    private final byte[] blockBytes = new byte[BLOCK_SIZE];

    /**
     * A value of BLOCK_SIZE means the cached block is used up, so the first read after
     * construction triggers refill and produces block 0.
     */
    private int blockOffset = BLOCK_SIZE;

    Chacha20Stream(byte[] key, byte[] nonce) {
        if (key == null || key.length != KEY_SIZE) {
            throw new IllegalArgumentException("ChaCha20 key must be 32 bytes");
        }
        if (nonce == null || nonce.length != NONCE_SIZE) {
            throw new IllegalArgumentException("ChaCha20 nonce must be 8 bytes");
        }
        System.arraycopy(CONSTANTS, 0, state, 0, 4);
        for (int i = 0; i < 8; i++) {
            state[4 + i] = readLe32(key, i * 4);
        }
        state[12] = 0;
        state[13] = 0;
        state[14] = readLe32(nonce, 0);
        state[15] = readLe32(nonce, 4);
    }

    byte[] keystream(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("negative keystream length: " + length);
        }
        byte[] out = new byte[length];
        fillFromStream(out, 0, length);
        return out;
    }

    void xor(byte[] input, byte[] output, int length) {
        if (input == null || output == null) {
            throw new IllegalArgumentException("null buffer");
        }
        // Only the first length bytes of each buffer are used, and input and output may be the
        // same array because each byte is read before it is written.
        if (length < 0 || input.length < length || output.length < length) {
            throw new IllegalArgumentException("invalid xor length: " + length);
        }
        int written = 0;
        while (written < length) {
            if (blockOffset == BLOCK_SIZE) {
                refill();
            }
            // Takes whatever is left in the current block; with blockOffset 60 and length 10, 4
            // bytes come from this block, then refill runs and the other 6 come from the next
            // block.
            int chunk = Math.min(length - written, BLOCK_SIZE - blockOffset);
            for (int i = 0; i < chunk; i++) {
                output[written + i] = (byte) (input[written + i] ^ blockBytes[blockOffset + i]);
            }
            blockOffset += chunk;
            written += chunk;
        }
    }

    /**
     * Moves the position forward without producing output. With blockOffset 10, skipping 20 just
     * sets it to 30. On a fresh stream, skipping 130 bumps the counter by 2, refills block 2 and
     * sets blockOffset to 2, so the next byte is stream byte 130.
     */
    void skip(int bytes) {
        if (bytes < 0) {
            throw new IllegalArgumentException("negative skip: " + bytes);
        }
        int remaining = BLOCK_SIZE - blockOffset;
        if (bytes < remaining) {
            blockOffset += bytes;
            return;
        }
        bytes -= remaining;
        // The rest of the current block counts as consumed, so any leftover bytes are measured
        // from the next block.
        blockOffset = BLOCK_SIZE;
        int fullBlocks = bytes / BLOCK_SIZE;
        if (fullBlocks > 0) {
            long counter = ((state[13] & 0xffffffffL) << 32) | (state[12] & 0xffffffffL);
            counter += fullBlocks;
            state[13] = (int) (counter >>> 32);
            state[12] = (int) counter;
            // fullBlocks * 64 is never more than bytes, so this int product cannot overflow.
            bytes -= fullBlocks * BLOCK_SIZE;
        }
        if (bytes > 0) {
            // refill generates the block at the advanced counter and resets blockOffset to 0,
            // which is then moved past the skipped bytes of that block.
            refill();
            blockOffset = bytes;
        }
    }

    private void fillFromStream(byte[] input, int inputOffset, int length) {
        int written = 0;
        while (written < length) {
            if (blockOffset == BLOCK_SIZE) {
                refill();
            }
            int chunk = Math.min(length - written, BLOCK_SIZE - blockOffset);
            System.arraycopy(blockBytes, blockOffset, input, inputOffset + written, chunk);
            blockOffset += chunk;
            written += chunk;
        }
    }

    private void refill() {
        System.arraycopy(state, 0, working, 0, 16);
        // Each pass applies four column rounds and then four diagonal rounds, so ten passes give
        // twenty rounds.
        for (int i = 0; i < 10; ++i) {
            quarterRound(working, 0, 4, 8, 12);
            quarterRound(working, 1, 5, 9, 13);
            quarterRound(working, 2, 6, 10, 14);
            quarterRound(working, 3, 7, 11, 15);
            quarterRound(working, 0, 5, 10, 15);
            quarterRound(working, 1, 6, 11, 12);
            quarterRound(working, 2, 7, 8, 13);
            quarterRound(working, 3, 4, 9, 14);
        }
        for (int i = 0; i < 16; ++i) {
            // Adds the original input words to the mixed ones and serialises the sum little-endian
            // into the cached block.
            writeLe32(blockBytes, i * 4, working[i] + state[i]);
        }
        // Carry into word 13: if word 12 is 0xffffffff it wraps to 0 and word 13 goes up by one.
        state[12]++;
        if (state[12] == 0) {
            state[13]++;
        }
        blockOffset = 0;
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    static byte[] block(byte[] key, long counter, byte[] nonce) {
        if (key == null || key.length != KEY_SIZE) {
            throw new IllegalArgumentException("ChaCha20 key must be 32 bytes");
        }
        if (nonce == null || (nonce.length != 8 && nonce.length != 12)) {
            throw new IllegalArgumentException("ChaCha20 nonce must be 8 or 12 bytes");
        }

        int[] input = new int[16];

        // Constants
        System.arraycopy(CONSTANTS, 0, input, 0, 4);

        // Key
        for (int i = 0; i < 8; i++) {
            input[4 + i] = readLe32(key, i * 4);
        }

        // Counter + nonce
        if (nonce.length == 8) {
            input[12] = (int) counter;
            input[13] = (int) (counter >>> 32);
            input[14] = readLe32(nonce, 0);
            input[15] = readLe32(nonce, 4);
        } else {
            input[12] = (int) counter;
            input[13] = readLe32(nonce, 0);
            input[14] = readLe32(nonce, 4);
            input[15] = readLe32(nonce, 8);
        }

        // Rounds are applied to a copy so that input is still available for the final addition.
        int[] x = input.clone();

        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }

        byte[] output = new byte[BLOCK_SIZE];
        for (int i = 0; i < 16; i++) {
            writeLe32(output, i * 4, x[i] + input[i]);
        }
        return output;
    }

    private static int readLe32(byte[] data, int offset) {
        // Each byte is masked with 0xff so a negative byte does not sign-extend over the higher
        // bits.
        return (data[offset] & 0xff)
                | ((data[offset + 1] & 0xff) << 8)
                | ((data[offset + 2] & 0xff) << 16)
                | ((data[offset + 3] & 0xff) << 24);
    }

    private static void writeLe32(byte[] data, int offset, int value) {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }
}
