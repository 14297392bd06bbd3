package unnamed;

/** One file sent with a crash report: its name and its bytes, as FileContentsSerializer writes them. */
public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public String toString() {
        return "File{filename=" + this.filename + ", contents=" + java.util.Arrays.toString(this.contents) + "}";
    }
}
