/*
 * Represents a byte string as two child byte strings joined end to end, holding references to them
 * rather than copying bytes. Each positional operation compares its range with leftLength and goes
 * to the left child, to the right child with the offset reduced by leftLength, or to both when the
 * range crosses the boundary. Depth and the minimum-length table decide balance, and equality
 * walks both strings leaf piece by leaf piece.
 */
package unnamed;

import com.google.protobuf.ByteOutput;
import com.google.protobuf.Internal;
import java.nio.charset.Charset;
import java.util.Iterator;

public final class RopeByteString extends ByteString {
    /**
     * Minimum length of a balanced rope per depth; each entry after the first two is the sum of
     * the two before it, up to a closing Integer.MAX_VALUE.
     */
    public static final int[] minLengthByDepth = new int[]{1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
    public final ByteString left;
    public final ByteString right;
    public final int leftLength;
    public final int length;
    public final int depth;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.length = (this.leftLength + right.size());
        // Children of depth 0 and 2 give depth 3.
        this.depth = (Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1);
    }

    @Override
    public int getTreeDepth() {
        return this.depth;
    }

    @Override
    public boolean isBalanced() {
        // Depth 4 needs at least 5 bytes, depth 10 at least 89.
        return this.length >= minLength(this.depth);
    }

    @Override
    public byte internalByteAt(int index) {
        // No bounds check; with leftLength 5, index 7 reads right child byte 2.
        return index < this.leftLength ? this.left.internalByteAt(index) : this.right.internalByteAt(index - this.leftLength);
    }

    @Override
    public byte byteAt(int index) {
        ByteString.checkIndex(index, this.length);
        return this.internalByteAt(index);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public void g( int sourceOffset, int targetOffset, int numberBytes,  byte[] target) {

        // With leftLength 5, sourceOffset 3 and numberBytes 4 copy left bytes 3..4 to targetOffset
        // and right bytes 0..1 to targetOffset+2.
        if (sourceOffset + numberBytes <= this.leftLength) {
            this.left.g(sourceOffset, targetOffset, numberBytes, target);
        } else if (sourceOffset >= this.leftLength) {
            this.right.g(sourceOffset - this.leftLength, targetOffset, numberBytes, target);
        } else {
            int leftCount = this.leftLength - sourceOffset;
            this.left.g(sourceOffset, targetOffset, leftCount, target);
            this.right.g(0, targetOffset + leftCount, numberBytes - leftCount, target);
        }
    }

    @Override
    public int partialIsValidUtf8(int initialValue, int fromIndex, int toIndex) {
        // The third argument acts as a byte count here. A crossing range checks the left part
        // first and feeds its state into the right part, so a multibyte sequence split across
        // children is judged whole.
        if (fromIndex + toIndex <= this.leftLength) {
            return this.left.partialIsValidUtf8(initialValue, fromIndex, toIndex);
        } else {
            return fromIndex >= this.leftLength ? this.right.partialIsValidUtf8(initialValue, fromIndex - this.leftLength, toIndex) : this.right.partialIsValidUtf8(this.left.partialIsValidUtf8(initialValue, fromIndex, this.leftLength - fromIndex), 0, toIndex - (this.leftLength - fromIndex));
        }
    }

    @Override
    public int partialHash(int initialValue, int fromIndex, int toIndex) {
        // Same split; the left hash seeds the right so the result equals hashing the bytes in one
        // run.
        if (fromIndex + toIndex <= this.leftLength) {
            return this.left.partialHash(initialValue, fromIndex, toIndex);
        } else {
            return fromIndex >= this.leftLength ? this.right.partialHash(initialValue, fromIndex - this.leftLength, toIndex) : this.right.partialHash(this.left.partialHash(initialValue, fromIndex, this.leftLength - fromIndex), 0, toIndex - (this.leftLength - fromIndex));
        }
    }

    @Override
    public ByteString substring( int fromIndex, int toIndex) {
        // Only a crossing range builds a new rope: with leftLength 5, [3, 8) joins left[3, 5) and
        // right[0, 3).
        int length = ByteString.checkRange(fromIndex, toIndex, this.length);
        if (length == 0) {
            return ByteString.EMPTY;
        } else if (length == this.length) {
            return this;
        } else if (toIndex <= this.leftLength) {
            return this.left.substring(fromIndex, toIndex);
        } else {
            if (fromIndex >= this.leftLength) {
                return this.right.substring(fromIndex - this.leftLength, toIndex - this.leftLength);
            } else {
                ByteString left = this.left.substring(fromIndex, this.left.size());
                ByteString right = this.right.substring(0, toIndex - this.leftLength);
                return new RopeByteString(left, right);
            }
        }
    }

    @Override
    public void writeTo( ByteOutput visitor) {
        this.left.writeTo(visitor);
        this.right.writeTo(visitor);
    }

    @Override
    public String toStringInternal( Charset charset) {
        byte[] byteArray;
        int size = this.size();
        // Flattened before decoding, since one character's bytes may span both children.
        if (size == 0) {
            byteArray = Internal.EMPTY_BYTE_ARRAY;
        } else {
            byteArray = new byte[size];
            this.g(0, 0, size, byteArray);
        }

        return new String(byteArray, charset);
    }

    @Override
    public boolean isValidUtf8() {
        int left = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        int right = this.right.partialIsValidUtf8(left, 0, this.right.size());
        // A final state of 0 means the whole rope is valid UTF-8.
        return right == 0;
    }

    @Override
    public ByteIterator byteIterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public boolean equals( Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ByteString) {
            ByteString other = (ByteString) obj;
            if (this.length != other.size()) {
                return false;
            } else if (this.length == 0) {
                return true;
            } else {
                // Cached hashes rule out equality only when both are nonzero and differ.
                int thisHash = this.hash;
                int otherHash = other.hash;
                if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                    return false;
                }
                // Compare the leaf pieces of both strings chunk by chunk.
                PieceIterator thisPieces = new PieceIterator(this);
                LeafByteString thisPiece = thisPieces.next();
                PieceIterator otherPieces = new PieceIterator(other);
                LeafByteString otherPiece = otherPieces.next();
                int thisOffset = 0;
                int otherOffset = 0;
                int bytesSeen = 0;
                while (true) {
                    int thisRemaining = thisPiece.size() - thisOffset;
                    int otherRemaining = otherPiece.size() - otherOffset;
                    int count = Math.min(thisRemaining, otherRemaining);
                    // Each round compares the smaller remainder of the two current pieces, calling
                    // equalsRange on the piece at offset 0. Pieces sized 4,4 against 3,5 compare
                    // 3, then 1, then 4 bytes, reaching 8.
                    if (thisOffset == 0 ? !thisPiece.equalsRange(otherPiece, otherOffset, count) : !otherPiece.equalsRange(thisPiece, thisOffset, count)) {
                        return false;
                    }
                    bytesSeen += count;
                    if (bytesSeen >= this.length) {
                        if (bytesSeen == this.length) {
                            return true;
                        }
                        // Counting more bytes than length means the pieces disagree with size;
                        // Check.fail runs and the result is unequal.
                        Check.fail();
                        return false;
                    }
                    // A used-up piece is replaced at offset 0; since count equals at least one
                    // remainder, one offset is 0 every round, as the comparison needs.
                    if (count == thisRemaining) {
                        thisPiece = thisPieces.next();
                        thisOffset = 0;
                    } else {
                        thisOffset += count;
                    }
                    if (count == otherRemaining) {
                        otherPiece = otherPieces.next();
                        otherOffset = 0;
                    } else {
                        otherOffset += count;
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Depths past the table map to Integer.MAX_VALUE.
     */
    public static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }
}
