/*
 * Provides a deals parser service and the set of deal result parsers to the Dagger graph. It also
 * lists the classes it can inject. The service is new per request, while the parser set is a
 * single shared instance.
 */
package com.dordavia.modules;

import com.dordavia.commands.DealsCommand;
import com.dordavia.commands.LocalDealsCommand;
import com.dordavia.services.Deals.Parser.DealOfTheDayResultParser;
import com.dordavia.services.Deals.Parser.DealsParserService;
import com.dordavia.services.Deals.Parser.IDealResultParser;
import com.dordavia.services.Deals.Parser.IDealsParserService;
import com.dordavia.services.Deals.Parser.LocalDealResultParser;

import dagger.Provides;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Singleton;

@dagger.Module(
        injects = {
                DealsParserService.class,
                DealsCommand.class,
                LocalDealsCommand.class
        },
        library = true
)
public class DealsServiceModule {

    @Provides
    IDealsParserService getDealsParserService() {
        // Dagger does not fill @Inject fields of an object that a provides method creates itself.
        return new DealsParserService();
    }



    @Provides
    @Singleton
    Set<IDealResultParser> getDealResultParsers() {
        // LinkedHashSet iterates in insertion order, so consumers see the local deal parser before
        // the deal-of-the-day parser; swapping the adds swaps that order.
        Set<IDealResultParser> result = new LinkedHashSet<IDealResultParser>();
        result.add(new LocalDealResultParser());
        result.add(new DealOfTheDayResultParser());
        return result;
    }
}
