package question;

import java.util.Random;

/**
 * Holds the random source that questions are drawn with.
 */
public final class QuestionGenerator {
	public static final QuestionGenerator INSTANCE = new QuestionGenerator();

	public final Random random = new Random();
}
