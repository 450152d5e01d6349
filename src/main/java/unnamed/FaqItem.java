package unnamed;

/**
 * One FAQ entry: string resource ids of its question and answer.
 */
public class FaqItem {
    private final int id;
    private final int questionRes;
    private final int answerRes;

    public FaqItem(int id, int questionRes, int answerRes) {
        this.id = id;
        this.questionRes = questionRes;
        this.answerRes = answerRes;
    }

    public int getQuestion() {
        return questionRes;
    }

    public int getAnswer() {
        return answerRes;
    }
}
