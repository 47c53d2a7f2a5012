package support;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A test of the app under Robolectric. Every such test runs WorkManager inline and releases it
 * afterwards, so that the next test's App can initialise it again in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule
    public TestRule work = TestSupport.inlineWork();
}
