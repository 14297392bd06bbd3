package unnamed;

/** An issue found when checking the use cases a feature needs (see UseCaseMissing). */
public interface UseCaseIssue {
}
