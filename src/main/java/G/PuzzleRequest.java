package G;

/**
 * Download request of a resource package: the SHA-256 its zip must have.
 */
public class PuzzleRequest {

    public String expectedSha256;

    public PuzzleRequest(String expectedSha256) {
        this.expectedSha256 = expectedSha256;
    }
}
