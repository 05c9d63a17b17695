package org.eclipse.lsp4j.jsonrpc.messages;

/**
 * The browser form of lsp4j's Either, which the GWT compiler reads in place of the JVM class (that
 * one inspects its types by reflection, which GWT does not compile): a value that is either of
 * the left or of the right type.
 */
public class Either<L, R> {

    public static <L, R> Either<L, R> forLeft(L left) {
        return new Either<L, R>(left, null);
    }

    public static <L, R> Either<L, R> forRight(R right) {
        return new Either<L, R>(null, right);
    }

    private final L left;

    private final R right;

    protected Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public L getLeft() {
        return left;
    }

    public R getRight() {
        return right;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Either)) {
            return false;
        }
        Either<?, ?> other = (Either<?, ?>) obj;
        return (left == null ? other.left == null : left.equals(other.left))
                && (right == null ? other.right == null : right.equals(other.right));
    }

    @Override
    public int hashCode() {
        return 31 * (left == null ? 0 : left.hashCode()) + (right == null ? 0 : right.hashCode());
    }
}
