import com.tortelin.nlp.sdk.NLPSDKFacade;
import com.tortelin.nlp.sdk.config.SDKConfig;
import com.tortelin.nlp.sdk.pojo.SentenceAnalyzeResult;

/** Example of the NLP library: loads the hot-words library in args[0], then analyzes each other argument. */
public class NlpExample {
    public static void main(String[] args) {
        NLPSDKFacade facade = NLPSDKFacade.getInstance();
        // With no arguments, args[0] throws ArrayIndexOutOfBoundsException before init runs. Only
        // the later arguments are analyzed as sentences.
        facade.init(new SDKConfig(args[0], "text", 0.5d));
        for (int i = 1; i < args.length; i++) {
            SentenceAnalyzeResult result = facade.analyzeSentence(args[i]);
            System.out.println("\"" + args[i] + "\" -> " + result.getSentenceType() + " " + result.getSentenceScore());
        }
        facade.destroy();
    }
}
