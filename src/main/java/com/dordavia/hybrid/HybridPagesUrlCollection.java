package com.dordavia.hybrid;

/**
 * The path after the host is percent-encoded, so "/" appears as %2F.
 */
public class HybridPagesUrlCollection {

    // These are the URLs for each of the Hybrid Pages

    public final static String HybridQuestionListPage = "syw://hybrid/%2Fsecured%2Fm%2Fhybrid%2Fquestions-list";
}
