package question;

import java.util.Arrays;
import java.util.Random;

/**
 * The counts of the nine money kinds of one question, in kind order: coins of 1, 2, 5 and 10,
 * then notes of 5, 10, 20, 50 and 100.
 */
public class QuestionState {
	public int firstKindCount;
	public int secondKindCount;
	public int thirdKindCount;
	public int fourthKindCount;
	public int fifthKindCount;
	public int sixthKindCount;
	public int seventhKindCount;
	public int eighthKindCount;
	public int ninthKindCount;

	// Decoy answers are drawn with it
	public Random random = QuestionGenerator.INSTANCE.random;

	public int[] counts() {
		return new int[] {firstKindCount, secondKindCount, thirdKindCount, fourthKindCount,
				fifthKindCount, sixthKindCount, seventhKindCount, eighthKindCount, ninthKindCount};
	}

	public int getAnswer() {
		return firstKindCount + secondKindCount * 2 + thirdKindCount * 5 + fourthKindCount * 10
				+ fifthKindCount * 5 + sixthKindCount * 10 + seventhKindCount * 20
				+ eighthKindCount * 50 + ninthKindCount * 100;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof QuestionState && Arrays.equals(counts(), ((QuestionState) o).counts());
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(counts());
	}
}
